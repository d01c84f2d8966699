/*
 * Builds the design settings screen, a one-column list of ten fixed DesignItem rows drawn by the
 * inner DesignAdapter. Each row gets a StyleClickListener, which decides which sub-screen to open
 * and opens it through openFragment. openFragment hands the new fragment to the hosting activity,
 * so that activity must implement ActivityNavigator. The floating button gets a
 * SettingsClickListener. The shared toolbar is made non-scrollable whenever this view is created.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DesignItem;
import navigation.ActivityNavigator;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

import net.allador.chauffeur.lib.experiences.TransitionPresets;

public class DesignFragment extends Fragment {

@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
View rootView = inflater.inflate(R.layout.desgn, container, false);

	// The last constructor argument is the id that StyleClickListener switches on, and these ids
	// must stay in step with its cases, because an id with no matching case opens nothing. The ids
	// follow array order from "1" to "10", but the last two rows use drawables a10 and a11.
	final DesignItem[] styles = {
	new DesignItem( "Keyboard KeyStyle", R.drawable.ic_keyboard_black_24dp, R.drawable.a1, "1"),
	new DesignItem( "Keyboard Backgroundcolor", R.drawable.ic_color_lens_black_24dp, R.drawable.a2, "2"),
	new DesignItem("Keyboard Wallpaper", R.drawable.ic_photo_black_24dp, R.drawable.a3 , "3"),
	   new DesignItem("Keyboard FontsColor", R.drawable.fnc, R.drawable.a4 , "4"),
	   new DesignItem("Suggestions Backgroundcolor", R.drawable.ic_textsms_black_24dp, R.drawable.a5 , "5"),
	   new DesignItem("Sticker Store",R.drawable.ic_sticker_child_care_24, R.drawable.a6 , "6"),
	new DesignItem("Emoji Support", R.drawable.ic_emojisupport_24dp, R.drawable.a7 , "7"),
	new DesignItem("ToolBar", R.drawable.ic_apps_black_24dp, R.drawable.a8 , "8"),
  new DesignItem("Clipboard", R.drawable.ic_assignment_black_24dp, R.drawable.a10 , "9"),
	new DesignItem("Smart Popup", R.drawable.ic_remove_red_eye_black_24dp, R.drawable.a11 , "10") };

RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.designre);
// A span count of 1 turns the grid into a single column, so each DesignItem takes a full-width
// row.
recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
recyclerView.setFocusable(false);
// The adapter stores this array reference as it is, so the row count and order come straight from
// the array literal above.
recyclerView.setAdapter(new DesignAdapter(styles));

	ImageButton a =  (ImageButton) rootView.findViewById(R.id.fab);
	a.setImageResource(R.drawable.ic_user_interface_category);
	a.setOnClickListener(new SettingsClickListener(this, 0));

	// This is a static call on the settings activity, and each screen sets its own mode when its
	// view is built: false here, true in EmojiFragment.
	MainSettingsActivity.setToolbarScrollable(false);

return rootView;
}
@Override public void onStart() { super.onStart();
// Setting the title in onStart rather than onCreateView reapplies it each time this fragment
// starts again, for example after coming back from a sub-screen it opened.
getActivity().setTitle(R.string.design);
}
@Override
public void onDestroy() {
	super.onDestroy();
}


/**
 * The public owner field lets StyleClickListener, which lives outside this class, reach the
 * fragment for its context, its activity and openFragment.
 */
public final class DesignAdapter extends RecyclerView.Adapter<DesignAdapter.DesignHolder> {
// Fragment that owns this adapter
public final DesignFragment owner = DesignFragment.this;
public final DesignItem[] styles;

public DesignAdapter(DesignItem[] styles) {
this.styles = styles;
}

@NonNull
@Override
public DesignAdapter.DesignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itemframdes, parent, false);
return new DesignAdapter.DesignHolder(v);
}
@Override
public void onBindViewHolder(DesignHolder holder, int position) {
// Both the listener and the background use this item, and the listener keeps the item itself
// rather than the position.
DesignItem item = styles[position];
holder.iconView.setBackgroundResource(styles[position].iconRes);
holder.titleView.setText(styles[position].title);
// The background is set on the inner RelativeLayout, while the click listener goes on the outer
// LinearLayout in the next step.
holder.toolLayout.setBackgroundResource(item.backgroundRes);
holder.toolsLayout.setOnClickListener(new StyleClickListener(this, item));
  }

@Override
public int getItemCount() {
// Always ten here, the length of the fixed array.
return styles.length;
}

public final class DesignHolder extends RecyclerView.ViewHolder {
	public ImageView iconView;
	public LinearLayout toolsLayout;
	public RelativeLayout toolLayout;
	public TextView titleView;

	public DesignHolder(View view) {
		super(view);
		iconView = view.findViewById(R.id.imageView2);
		toolsLayout = view.findViewById(R.id.toollin);
                toolLayout = view.findViewById(R.id.toollin1);
		titleView = view.findViewById(R.id.texttool);
	}
	}
	}

	/**
	 * The parameter named adapter is actually the fragment. Its activity is cast to
	 * ActivityNavigator, so a host that does not implement that interface throws
	 * ClassCastException, and a detached fragment has a null activity.
	 */
	public static void openFragment(DesignFragment adapter, Fragment fragment) {
                ((ActivityNavigator) adapter.getActivity()).navigateTo(fragment, TransitionPresets.deeperTransition);
             }
}
