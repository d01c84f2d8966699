/*
 * Shows text handed to it in the "easyPuzzle" start extra on a floating overlay card, optionally
 * rewritten through MyanmarText after DETECTOR rates it, and hosts a centred overlay dialog for
 * choosing translation languages. onCreate must run before onStartCommand, because it sets
 * windowManager, clipboardManager and prefs. Each onStartCommand that carries text removes the
 * previous card, inflates a new one, stores its views in the public widget fields, styles them
 * from preferences and the popup colours, adds it to the window manager and hands this service to
 * every click listener. showDialog and dismissDialog keep one dialog at a time in the dialog
 * field, and onDestroy removes both dialog and card.
 */
package mm.kst.keyboard.myanmar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;

import dict.binary.AppConstants;

import clipboard.ClipDatabase;

import mm.kst.keyboard.myanmar.ime.TranslateDialogViewOne;
import mm.kst.keyboard.myanmar.ime.TranslateDialogViewTwo;
import mm.kst.keyboard.myanmar.ime.TranslateFail;

import app.resources.ActionClickListener;
import app.resources.BackKeyFrameLayout;
import app.resources.DefaultCnClickListener;
import app.resources.MiscClickListener;
import app.resources.MultiActionClickListener;
import composer.MyanmarText;
import app.resources.PopupClickListener;
import app.resources.ServiceActionClickListener;
import app.resources.ServiceGestureListener;
import app.resources.ToggleClickListener;
import app.resources.ToggleKeyboardClickListener;
import app.resources.TranslateClickListener;
import app.resources.TranslateSwapClickListener;
import app.resources.ViewToggleClickListener;

import app.settings.FontSizeFragment;
import app.settings.PreferenceHelper;

/**
 * Implements the touch listener and both settings-listener interfaces so the overlay and the
 * dialog views that are given this instance can call back into it.
 */
public class MainService extends Service implements View.OnTouchListener, TranslateDialogViewOne.OpenSettingsListener, TranslateFail.FailSettingsListener {
		/**
		 * One detector shared by every service instance in the process; onStartCommand asks it for
		 * a probability on the shown text when conversion is on.
		 */
		public static final AppConstants DETECTOR=new AppConstants(0);
        public static final String TAG = "MainService";

		//  Widgets
		public LinearLayout toolbarLayout;
		public LinearLayout translationLayout;
		public ClipboardManager clipboardManager;
		public ClipDatabase prefs;
		public TextView translation1View;
		public TextView translation2View;
		public TextView badgeView;

		public TextView resultText;

		public AlertDialog dialog;
		/**
		 * Both colours are copied from KstKeyboard's static fields when the service object is
		 * constructed, so later changes there do not reach a running service; onStartCommand tints
		 * the card, icons and text with them.
		 */
		public final int primaryColor=KstKeyboard.popupTextColor;
		public final int cardColor=KstKeyboard.popupBackgroundColor;
		public boolean enabled=true;
		/**
		 * Called back by the dialog view: closes the dialog and re-reads the two language names
		 * into the card's labels, so a card must already have been built by onStartCommand.
		 */
		@Override public final void onOpenSettings(){dismissDialog();updateTranslateLabels();}


		/**
		 * Any dialog still showing is dismissed first, so only the newest one is on screen and the
		 * dialog field points at it.
		 */
		public final void showDialog(@NonNull AlertDialog dialog) {
			Dialog d=this.dialog;
			if(d!=null&&d.isShowing()){
				this.dialog.dismiss();}
			this.dialog=dialog;
			Window window=dialog.getWindow();
			// ColorDrawable(0) is fully transparent, leaving only the inflated view visible.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			// A Service has no activity window token, so the dialog needs a system overlay type:
			// TYPE_PHONE before Android O, TYPE_APPLICATION_OVERLAY from O on, where apps may no
			// longer use TYPE_PHONE.
			if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
				WindowManager.LayoutParams lp=new WindowManager.LayoutParams(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE,
					0, PixelFormat.TRANSLUCENT);
				lp.gravity=Gravity.CENTER;
				// The attributes are set before show() so the window is added with the overlay
				// type, at full width, content height and centred.
				lp.x=0; lp.y=0;window.setAttributes(lp); dialog.show();
			}else{WindowManager.LayoutParams lp=new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				0, PixelFormat.TRANSLUCENT);
					lp.gravity=Gravity.CENTER;lp.x=0; lp.y=0;window.setAttributes(lp); dialog.show();}}
		@CallSuper
		public final boolean dismissDialog() {
			Dialog localDialog=dialog;
			if(localDialog!= null&&localDialog.isShowing()){
				dialog.dismiss();
				dialog=null;
				return true;
			}
			return false;
		}
		/**
		 * Builds the first language dialog and registers this service as its listener, so its
		 * callback reaches onOpenSettings; the cast throws ClassCastException if the layout root
		 * is not a TranslateDialogViewOne.
		 */
		public final void showSubtypeSwitchDialog(){
			AlertDialog.Builder builder=new AlertDialog.Builder(this);
			builder.setCancelable(true);
			TranslateDialogViewOne view=(TranslateDialogViewOne)LayoutInflater.from(this).inflate(R.layout.subtype_switch_dialog_view,null);
			view.setListener(this);

			builder.setView(view);
			showDialog(builder.create());
		}
	/**
	 * Same as showSubtypeSwitchDialog with the second layout; both go through showDialog, so
	 * opening one replaces the other.
	 */
	public final void showSubtypeSwitchDialogTwo(){
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setCancelable(true);
		TranslateDialogViewTwo view=(TranslateDialogViewTwo)LayoutInflater.from(this).inflate(R.layout.subtype_switch_dialog_viewt,null);
		builder.setView(view);
		view.setListener(this);

		showDialog(builder.create());
	}
				@Override
				public final IBinder onBind(Intent intent){
				return null;}
				@Override
				public final void onCreate(){
					super.onCreate();
					prefs=ClipDatabase.getInstance(this);
					windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
					clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				}
				@Override
				public final void onDestroy(){
					super.onDestroy();dismissDialog();
					if (floatingView!= null) {windowManager.removeView(floatingView);floatingView=null;}
				}
				public View floatingView;
				public WindowManager windowManager;
				/**
				 * START_STICKY restarts deliver a null intent; an empty Intent stands in, so there
				 * is no extra and nothing is shown. Each call that carries text removes any earlier
				 * overlay, then inflates and adds a new one and points floatingView at it.
				 */
				@Override
				public final int onStartCommand(Intent intent, int bf, int startId) {
					Intent secondIntent=intent!=null?intent:new Intent();
					String s=secondIntent.getStringExtra("easyPuzzle");
					if(s!=null){
					// An empty extra still opens the card, showing "Text is empty."; the literal
					// string "null" opens nothing.
					s=s.isEmpty()?"Text is empty.":s;
					// Below Android M nothing is shown, since Settings.canDrawOverlays exists only
					// from M on.
					if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M&&!s.equals("null")){
						// Without the draw-over-apps permission the command is ignored and
						// START_STICKY is still returned.
						if (Settings.canDrawOverlays(this)) {
							BackKeyFrameLayout l=new BackKeyFrameLayout(this,this);
							LayoutInflater i=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
							// Removing the earlier card first keeps one card per service;
							// otherwise addView below would stack a second one.
							if (floatingView!= null) {windowManager.removeView(floatingView);floatingView=null;}
							// With a non-null root, inflate attaches the layout to l and returns
							// l, so floatingView is the BackKeyFrameLayout and every findViewById
							// below searches inside it.
							floatingView=i.inflate(R.layout.floating_view,l);
							floatingView.setOnTouchListener(this);
							floatingView.setOnTouchListener(new ServiceGestureListener(this,this));
						CardView cardView =(CardView) floatingView.findViewById(R.id.card_view);
							translationLayout =(LinearLayout) floatingView.findViewById(R.id.tran);
							toolbarLayout =(LinearLayout) floatingView.findViewById(R.id.tolbom);
							translation1View =(TextView) floatingView.findViewById(R.id.translate1);
							translation2View =(TextView) floatingView.findViewById(R.id.translate2);
							badgeView =(TextView) floatingView.findViewById(R.id.tran_badge);
						ImageButton swapButton=(ImageButton)floatingView.findViewById(R.id.change);
						ImageButton toolbarButton=(ImageButton)floatingView.findViewById(R.id.tranp);
						ImageButton translateButton=(ImageButton)floatingView.findViewById(R.id.translatenow);

						ImageView tran_box1 =(ImageView) floatingView.findViewById(R.id.tranbox1);
						ImageView tran_box2 =(ImageView) floatingView.findViewById(R.id.tranbox2);
						ImageButton closeButton =(ImageButton) floatingView.findViewById(R.id.popcp);
						ImageView settingsButton2 =(ImageView) floatingView.findViewById(R.id.txtClose);
						ImageButton settingsButton = (ImageButton)floatingView.findViewById(R.id.aaa);
						TextView saveButton=(TextView) floatingView.findViewById(R.id.save);
						TextView toolbarTextView =(TextView) floatingView.findViewById(R.id.texttool);
						resultText=(TextView) floatingView.findViewById(R.id.texr);

						cardView.setCardBackgroundColor(cardColor);
						closeButton.setColorFilter(primaryColor);
						toolbarButton.setColorFilter(primaryColor);
						settingsButton.setColorFilter(primaryColor);
						settingsButton2.setColorFilter(primaryColor);
						saveButton.setTextColor(primaryColor);
							toolbarTextView.setTextColor(primaryColor);
						resultText.setLinksClickable(false);
						resultText.setTextColor(primaryColor);

						    int defaultIndex=FontSizeFragment.DEFAULT_INDEX;
						    // Text size in scaled pixels comes from the "popfontsize" preference
						    // string, "18" by default; a stored value that is not an integer makes
						    // Integer.parseInt throw NumberFormatException.
						    resultText.setTextSize(Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                                .getString("popfontsize",String.valueOf(18))));
						    // The toolbar row shows only when "conv3" is the string "true"; any
						    // other value, null included, hides it.
						    if ("true".equals(PreferenceHelper.getPreference("conv3", getApplicationContext())))
						{toolbarLayout.setVisibility(View.VISIBLE);}else{toolbarLayout.setVisibility(View.GONE);}
						// The translation row starts hidden on each new card.
						translationLayout.setVisibility(View.GONE);


						// With "conv2" set to "true" the text is rewritten by MyanmarText;
						// otherwise it is shown as given.
						if ("true".equals(PreferenceHelper.getPreference("conv2", getApplicationContext()))) {
							AppConstants appConstants=DETECTOR;
							// A probability above 0.999 picks convertDetected; every other value,
							// for example 0.5 or 0.0005, picks convertDefault.
							double fpU=appConstants.getProbability(s),fPu=appConstants.getProbability(s);
							if(fPu>0.999&&MyanmarText.isConvertible(s)||fPu>0.999)
							{resultText.setText(MyanmarText.convertDetected(s));}
							else if(fpU<0.001)
							{resultText.setText(MyanmarText.convertDefault(s));}
							else
							{resultText.setText(MyanmarText.convertDefault(s));
							}
						}else{resultText.setText(s);}
							// Fills the two language labels now that translation1View and
							// translation2View point into this card.
							updateTranslateLabels();

						// Each listener is given this service and the index 0.
						closeButton.setOnClickListener(new PopupClickListener(this,0));
						saveButton.setOnClickListener(new MiscClickListener(this,0));
						settingsButton.setOnClickListener(new ToggleKeyboardClickListener (this,0));
						settingsButton2.setOnClickListener(new ToggleClickListener(this,0));

						// Same window-type choice as in showDialog; the card sits at full width
						// against the start edge, vertically centred.
						if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
							WindowManager.LayoutParams lp=new WindowManager.LayoutParams(
								WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.WRAP_CONTENT,
								WindowManager.LayoutParams.TYPE_PHONE,
								0, PixelFormat.TRANSLUCENT);
							lp.gravity=Gravity.START|Gravity.CENTER_VERTICAL;lp.x=0; lp.y=0;windowManager.addView(floatingView,lp);
						}else{WindowManager.LayoutParams lp=new WindowManager.LayoutParams(
							WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
							0, PixelFormat.TRANSLUCENT);
								lp.gravity=Gravity.START|Gravity.CENTER_VERTICAL;lp.x=0; lp.y=0;windowManager.addView(floatingView,lp);}
							// The swap, toolbar, box, label and translate controls are wired after
							// addView; TranslateClickListener is the one built without the index
							// argument.
							toolbarButton.setOnClickListener(new ViewToggleClickListener(this,0));
							swapButton.setOnClickListener(new TranslateSwapClickListener(this,0));
							tran_box1.setOnClickListener(new DefaultCnClickListener(this,0));
							tran_box2.setOnClickListener(new ActionClickListener(this,0));
							translation1View.setOnClickListener(new MultiActionClickListener(this,0));
							translation2View.setOnClickListener(new ServiceActionClickListener(this,0));
							translateButton.setOnClickListener(new TranslateClickListener(this));}}}
		return Service.START_STICKY;
	}
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		Log.v(TAG, "onTouch...");
		onDestroy();
		return true;
	}

	/**
	 * Reads "translatename" and "translatename2" into the two labels; the label fields are set
	 * only in onStartCommand, so a call before the first card exists throws NullPointerException.
	 */
	public final void updateTranslateLabels() {

		String first=PreferenceHelper.getPreference("translatename", this),
			second=PreferenceHelper.getPreference("translatename2", this);

		translation1View.setText(first);
		translation2View.setText(second);

	}
}
