/*
 * Settings screen for choosing the background of a preview strip, which is colorContainer with its
 * text and icon, shown above a demo keyboard. onCreateView binds the views, reads the "color_on"
 * flag and builds the swatch grid through setupColorList. It then shows or hides the preview card
 * and the grid according to the PrefStore flag "defaultcn". applyTheme takes the text color and
 * the fallback background from the current style pack and, when "defaultcn" is "true", paints the
 * background named by the PrefStore key "colorcn". onColorSelected2 stores a picked color under
 * "customcn" and sets "colorcn" to "custom". setupColorList calls applyTheme itself, so the view
 * fields must be assigned before it runs.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.mlkit_vision_digital_ink.v2_2;

import prefs.PrefStore;

import design.BackgroundHelper;
import design.ColorChoiceAdapter;
import design.NetworkUtils;

import res.Styleable;

import colorpicker.ColorSelectedListener;

import stylepack.StylePack;

import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

/**
 * Receives picked custom colors through onColorSelected2 as a ColorSelectedListener.
 */
public class CandidateFragment extends Fragment implements  ColorSelectedListener {
    /**
     * The view fields stay null until onCreateView assigns them, and applyTheme and setupColorList
     * dereference them, so neither method may run before that.
     */
    public ImageButton iconButton;
    public CardView previewCard;
    public TextView candidateText;
    public LinearLayout colorContainer;
    /**
     * Set from the style pack's theme in applyTheme; when it is null and preset mode is off, the
     * strip falls back to plain black.
     */
    public Drawable backgroundDrawable;
    public RecyclerView colorList;
    public Switch colorSwitch;
    public DemoKstKeyboardView demoKeyboardView;
    /**
     * Read once from the default preferences in onCreateView; when true, applyTheme replaces the
     * theme text color with KstKeyboard.customTextColor.
     */
    public boolean colorOn;


    @Override
    public void onColorSelected2(int dialogId, int color) {
        Log.d("COLOR", "onColorSelected() called with: dialogId = [" + dialogId + "], color = [" + color + "]");
        if (dialogId == 0) {

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
            editor.putInt("customcn", color);
            editor.apply();
            // Rebuilding the list makes the "custom" swatch at position 0 carry the newly stored
            // color.
            setupColorList();
            PrefStore.putString(getActivity(),"colorcn", "custom");
            // applyTheme ran inside setupColorList before "colorcn" was switched to "custom", so
            // the color is painted directly here to make the strip show it right away.
            colorContainer.setBackgroundColor(color);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each lookup below throws a NullPointerException naming the missing resource, so a layout
        // that lacks a view fails here rather than at a later use.
        View view = inflater.inflate(R.layout.fragment_candidate, container, false);

        int id_canView= R.id.canView;
        LinearLayout canView = (LinearLayout) ViewBindings.findChildViewById(view, id_canView);
        if (canView== null) {
            String id_canViewName = view.getResources().getResourceName(id_canView);
            throw new NullPointerException("Missing required view with ID: ".concat(id_canViewName));
        }

        int id_cantext= R.id.cantext;
        TextView cantext = (TextView) ViewBindings.findChildViewById(view, id_cantext);
        if (cantext== null) {
            String id_cantextName = view.getResources().getResourceName(id_cantext);
            throw new NullPointerException("Missing required view with ID: ".concat(id_cantextName));
        }

        int id_cardView1 = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id_cardView1);
        if (cardView == null) {
            String id_cardView1Name = view.getResources().getResourceName(id_cardView1);
            throw new NullPointerException("Missing required view with ID: ".concat(id_cardView1Name));
        }

        int id_cardView2 = R.id.cardView1;
        CardView cardView1 = (CardView) ViewBindings.findChildViewById(view, id_cardView2);
        if (cardView1 == null) {
            String Name2 = view.getResources().getResourceName(id_cardView2);
            throw new NullPointerException("Missing required view with ID: ".concat(Name2));
        }

        int id_demo= R.id.demo_keyboard_view;
        DemoKstKeyboardView demo_keyboard_view = (DemoKstKeyboardView) ViewBindings.findChildViewById(view, id_demo);
        if (demo_keyboard_view== null) {
            String id_demoName = view.getResources().getResourceName(id_demo);
            throw new NullPointerException("Missing required view with ID: ".concat(id_demoName));
        }

        int id_img= R.id.img;
        ImageButton img = (ImageButton) ViewBindings.findChildViewById(view, id_img);
        if (img== null) {
            String id_imgName = view.getResources().getResourceName(id_img);
            throw new NullPointerException("Missing required view with ID: ".concat(id_imgName));
        }

        int id_switch1= R.id.switch1;
        Switch switch1 = (Switch) ViewBindings.findChildViewById(view, id_switch1);
        if (switch1== null) {
            String id_switch1Name = view.getResources().getResourceName(id_switch1);
            throw new NullPointerException("Missing required view with ID: ".concat(id_switch1Name));
        }

        int id_wp= R.id.wallpaperre;
        RecyclerView wallpaperre = (RecyclerView) ViewBindings.findChildViewById(view, id_wp);
        if (wallpaperre== null) {
            String id_wpName = view.getResources().getResourceName(id_wp);
            throw new NullPointerException("Missing required view with ID: ".concat(id_wpName));
        }

        // The inflated root is cast directly, so the layout's root element must be a
        // RelativeLayout or this throws ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) view;

        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Read before setupColorList because the applyTheme call inside it uses colorOn to pick
        // the text color.
        colorOn = sharedpreferences.getBoolean("color_on", false);

        colorSwitch=switch1;
        previewCard=cardView1;
        colorList= wallpaperre;
        demoKeyboardView=demo_keyboard_view;
        colorContainer=canView;
        candidateText=cantext;
        iconButton=img;

        // Must follow the field assignments above: this builds the grid and runs applyTheme, which
        // touches colorList, candidateText, iconButton and colorContainer.
        setupColorList();
        colorSwitch.setOnClickListener(new SwitchClickListener(this,4));
        // A "defaultcn" value of "true" means preset mode: the switch is on, and the preview card
        // and swatch grid are visible.
        if(PrefStore.getString(getContext(),"defaultcn").equals("true")){
            colorSwitch.setChecked(true);
            applyTheme();
            previewCard.setVisibility(View.VISIBLE);
            colorList.setVisibility(View.VISIBLE);

        }else {
            colorSwitch.setChecked(false);
            previewCard.setVisibility(View.GONE);
            colorList.setVisibility(View.GONE);
            // This runs after the applyTheme call inside setupColorList has painted the theme
            // background, so in the off state the transparent color is what remains.
            BackgroundHelper.setColorRes(this, R.color.transparent,colorContainer);
        }
        MainSettingsActivity.setSubPage(true);
        return relativeLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the demo keyboard is refreshed each time the screen comes back.
        NetworkUtils.showDemoKeyboard(demoKeyboardView, getContext());
        getActivity().setTitle(R.string.SuggestionsBackgroundcolor);
    }
    /**
     * Derives the text color, tints the icon and paints the strip background, using preset mode
     * and "colorcn" when "defaultcn" is "true", and the style pack's theme background otherwise.
     */
    public final void applyTheme() {
        // Default text color, kept when the theme has no value at index 50 or when reading the
        // attributes throws.
        int textColor = ContextCompat.getColor(getContext(), R.color.w);

        KApp application = (KApp) getContext().getApplicationContext();
        // The current style pack must be a StylePack, because its pack context and themeResId
        // supply the attributes read below.
        StylePack stylePack = (StylePack) application.stylePackManager.getCurrentStylePack();

        TypedArray ro = stylePack.getPackContext()
                .obtainStyledAttributes(null, Styleable.KstKeyboardViewTheme, 0, stylePack.themeResId);
        // If a read throws, the exception is printed and the method carries on: textColor keeps
        // its default and backgroundDrawable keeps whatever value it held before.
        try {
            // theme attributes: background drawable (47) and text color (50)
            backgroundDrawable = ro.getDrawable(47);
            textColor = ro.getColor(50, textColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recycled after the try block so the array is released even when a read has thrown and
        // been caught.
        ro.recycle();
        // With colorOn true, KstKeyboard.customTextColor replaces the theme color for both the
        // text and the icon tint.
        textColor=colorOn? KstKeyboard.customTextColor:textColor;
        candidateText.setTextColor(textColor);

        iconButton.setColorFilter(textColor);

        if(PrefStore.getString(getContext(),"defaultcn").equals("true")) {
            String color = PrefStore.getString(getContext(), "colorcn");

            // For example, "red" paints R.color.red through BackgroundHelper, "gradient_3" sets
            // the gradient_3 drawable, and "custom" uses the stored int. There is no default case,
            // so a key with no match leaves the background as it was.
            switch(color) {
                case "white":
                    BackgroundHelper.setColorRes(this, R.color.w,colorContainer);
                    break;
                case "black":
                    BackgroundHelper.setColorRes(this, R.color.b,colorContainer);
                    break;
                case "red":
                    BackgroundHelper.setColorRes(this, R.color.red,colorContainer);
                    break;
                case "green":
                    BackgroundHelper.setColorRes(this, R.color.green,colorContainer);
                    break;
                case "darkgreen":
                    BackgroundHelper.setColorRes(this, R.color.darkgreen,colorContainer);
                    break;
                case "lightgreen":
                    BackgroundHelper.setColorRes(this, R.color.lightgreen,colorContainer);
                    break;
                case "blue":
                    BackgroundHelper.setColorRes(this, R.color.blue,colorContainer);
                    break;
                case "purple":
                    BackgroundHelper.setColorRes(this, R.color.purple,colorContainer);
                    break;
                case "darkpurple":
                    BackgroundHelper.setColorRes(this, R.color.darkpurple,colorContainer);
                    break;
                case "pink":
                    BackgroundHelper.setColorRes(this, R.color.pink,colorContainer);
                    break;
                case "lightpurple":
                    BackgroundHelper.setColorRes(this, R.color.lightpurple,colorContainer);
                    break;
                case "lightpink":
                    BackgroundHelper.setColorRes(this, R.color.lightpink,colorContainer);
                    break;
                case "darkpink":
                    BackgroundHelper.setColorRes(this, R.color.darkpink,colorContainer);
                    break;
                case "orange":
                    BackgroundHelper.setColorRes(this, R.color.orange,colorContainer);
                    break;
                case "yellow":
                    BackgroundHelper.setColorRes(this, R.color.yellow,colorContainer);
                    break;
                case "darkyellow":
                    BackgroundHelper.setColorRes(this, R.color.darkyellow,colorContainer);
                    break;
                case "lightyellow":
                    BackgroundHelper.setColorRes(this, R.color.lightyellow,colorContainer);
                    break;
                case "grey":
                    BackgroundHelper.setColorRes(this, R.color.grey,colorContainer);
                    break;
                case "darkgrey":
                    BackgroundHelper.setColorRes(this, R.color.darkgrey,colorContainer);
                    break;
                case "lightgrey":
                    BackgroundHelper.setColorRes(this, R.color.lightgrey,colorContainer);
                    break;
                case "darkred":
                    BackgroundHelper.setColorRes(this, R.color.darkred,colorContainer);
                    break;
                case "lightred":
                    BackgroundHelper.setColorRes(this, R.color.lightred,colorContainer);
                    break;
                case "darkorange":
                    BackgroundHelper.setColorRes(this, R.color.darkorange,colorContainer);
                    break;
                case "darkblue":
                    BackgroundHelper.setColorRes(this, R.color.darkblue,colorContainer);
                    break;
                case "lightblue":
                    BackgroundHelper.setColorRes(this, R.color.lightblue,colorContainer);
                    break;
                case "lightorange":
                    BackgroundHelper.setColorRes(this, R.color.lightorange,colorContainer);
                    break;
                case "gradient_1":
                    colorContainer.setBackgroundResource(R.drawable.gradient_1);
                    break;
                case "gradient_2":
                    colorContainer.setBackgroundResource(R.drawable.gradient_2);
                    break;
                case "gradient_3":
                    colorContainer.setBackgroundResource(R.drawable.gradient_3);
                    break;
                case "gradient_4":
                    colorContainer.setBackgroundResource(R.drawable.gradient_4);
                    break;
                case "gradient_5":
                    colorContainer.setBackgroundResource(R.drawable.gradient_5);
                    break;
                case "gradient_6":
                    colorContainer.setBackgroundResource(R.drawable.gradient_6);
                    break;
                case "gradient_7":
                    colorContainer.setBackgroundResource(R.drawable.gradient_7);
                    break;
                case "gradient_8":
                    colorContainer.setBackgroundResource(R.drawable.gradient_8);
                    break;
                case "gradient_9":
                    colorContainer.setBackgroundResource(R.drawable.gradient_9);
                    break;
                case "gradient_10":
                    colorContainer.setBackgroundResource(R.drawable.gradient_10);
                    break;
                case "custom":
                        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // Falls back to Color.BLACK when no custom color has been stored yet.
                        int selectedColor = sharedpreferences.getInt("customcn", Color.BLACK);
                        int colorInt=selectedColor;
                        colorContainer.setBackgroundColor(colorInt);

                    break;
            }
        }else {
            // When preset mode is off, the theme's background drawable is used, or plain black if
            // the theme supplied none.
            if(backgroundDrawable == null){
                colorContainer.setBackgroundColor(Color.BLACK);
            }else{
                colorContainer.setBackgroundDrawable(backgroundDrawable);
            }

        }

    }

    /**
     * Rebuilds the swatch grid from a fixed list and then repaints the strip with applyTheme, so
     * each rebuild also refreshes the preview.
     */
    public final void setupColorList() {


        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
         // The stored custom color becomes the color value of the "custom" swatch, so that swatch
         // matches what applyTheme paints for "custom".
         int selectedColor = sharedpreferences.getInt("customcn", Color.BLACK); // Default to black color
         int colorInt=selectedColor;


        // Array order is grid order. Each entry passes a key, an int and a flag: the int is the
        // stored color for "custom" and a resource id for every other entry, and the flag is true
        // only for "custom". Keys match the strings that applyTheme switches on under "colorcn".
        // The 35 entries fill 8 full rows of 4 and a ninth row of 3.
        v2_2[] choices = new v2_2[] {
                new v2_2("custom", colorInt, true),
                new v2_2("gradient_1", R.drawable.gradient_1, false),
                new v2_2("gradient_2", R.drawable.gradient_2, false),
                new v2_2("gradient_3", R.drawable.gradient_3, false),
                new v2_2("gradient_4", R.drawable.gradient_4, false),
                new v2_2("gradient_5", R.drawable.gradient_5, false),
                new v2_2("gradient_6", R.drawable.gradient_6, false),
                new v2_2("gradient_7", R.drawable.gradient_7, false),
                new v2_2("gradient_8", R.drawable.gradient_8, false),
                new v2_2("gradient_9", R.drawable.gradient_9, false),
                new v2_2("gradient_10", R.drawable.gradient_10, false),

                new v2_2("iosdark", R.drawable.ios_dark_main_background, false),

                new v2_2("black", R.color.b, false),
                new v2_2("white", R.color.w, false),
                new v2_2("red", R.color.red, false),
                new v2_2("pink", R.color.pink, false),
                new v2_2("lightpink", R.color.lightpink, false),
                new v2_2("lightpurple", R.color.lightpurple, false),

                new v2_2("purple", R.color.purple, false),
                new v2_2("darkpurple", R.color.darkpurple, false),

                new v2_2("blue", R.color.blue, false),
                new v2_2("green", R.color.green, false),
                new v2_2("lightgreen", R.color.lightgreen, false),
                new v2_2("darkgreen", R.color.darkgreen, false),

                new v2_2("lightyellow", R.color.lightyellow, false),
                new v2_2("yellow", R.color.yellow, false),
                new v2_2("orange", R.color.orange, false),
                new v2_2("darkyellow", R.color.darkyellow, false),


                new v2_2("grey", R.color.grey, false),
                new v2_2("lightgrey", R.color.lightgrey, false),
                new v2_2("lightred", R.color.lightred, false),
                new v2_2("lightorange", R.color.lightorange, false),

                new v2_2("darkred", R.color.darkred, false),
                new v2_2("darkpink", R.color.darkpink, false),

                new v2_2("darkorange", R.color.darkorange, false),



        };

        ColorChoiceAdapter colorChoiceAdapter = new ColorChoiceAdapter(this, choices);
        // Four columns; the adapter receives this fragment along with the choices.
        colorList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        colorList.setFocusable(false);
        colorList.setAdapter(colorChoiceAdapter);
        // Called last, so it paints after the adapter is attached; onCreateView therefore depends
        // on this call before it adjusts visibility.
        applyTheme();
    }



}
