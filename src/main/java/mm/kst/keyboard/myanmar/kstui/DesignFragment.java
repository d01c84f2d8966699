/*
 * Top-level design menu. onCreateView checks that the floating button and the list exist, then
 * fills the list with ten DesignMenuItem entries through DesignMenuAdapter. The button gets its
 * icon and a SwitchClickListener built with this fragment and code 6. onStart sets the activity
 * title. onDestroy closes the dialog held in the static NetworkUtils.dialog if that dialog is
 * still showing.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import model.DesignMenuItem;

import design.NetworkUtils;

import designmenu.DesignMenuAdapter;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class DesignFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_design, container, false);

        // A missing view throws a NullPointerException naming its resource, so a layout mismatch
        // fails at inflation time.
        int id_frag = R.id.fab;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id_frag);
        if (imageButton == null) {
            String id_fragName = view.getResources().getResourceName(id_frag);
            throw new NullPointerException("Missing required view with ID: ".concat(id_fragName));
        }
        int id_recyclerView = R.id.recyclerView;
        RecyclerView imageButton1 = (RecyclerView) ViewBindings.findChildViewById(view, id_recyclerView);
        if (imageButton1 == null) {
            String id_recyclerViewName = view.getResources().getResourceName(id_recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(id_recyclerViewName));
        }


        // The layout root must be a RelativeLayout, because it is cast without a check.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        FragmentActivity context=getActivity();

        RecyclerView list1= (RecyclerView) imageButton1;
        ImageButton fab = imageButton;

        RecyclerView list= list1;

        // A span count of 1 lays the items out as a single vertical column.
        list.setLayoutManager(new GridLayoutManager( context, 1));
        list.setFocusable(false);

        // Items appear in array order. The last argument strings are not consecutive ("5" is
        // absent, and the item with image a10 carries "9"), so an id cannot be derived from an
        // item's position.
        DesignMenuItem[] menu = {
                new DesignMenuItem(R.drawable.ic_keyboard_black_24dp, R.drawable.a1, "Keyboard KeyStyle", "1"),
                new DesignMenuItem(R.drawable.ic_color_lens_black_24dp, R.drawable.a2, "Keyboard Backgroundcolor", "2"),
                new DesignMenuItem(R.drawable.ic_photo_black_24dp, R.drawable.a3, "Keyboard Wallpaper", "3"),
                new DesignMenuItem(R.drawable.fnc, R.drawable.a4, "Keyboard FontsColor", "4"),
                new DesignMenuItem(R.drawable.ic_sticker_child_care_24, R.drawable.a6, "Sticker Store", "6"),
                new DesignMenuItem(R.drawable.ic_emojisupport_24dp, R.drawable.a7, "Emoji Support", "7"),
                new DesignMenuItem(R.drawable.ic_apps_black_24dp, R.drawable.a8, "ToolBar", "8"),
                new DesignMenuItem(R.drawable.ic_assignment_black_24dp, R.drawable.a10, "Clipboard", "9"),
                new DesignMenuItem(R.drawable.ic_remove_red_eye_black_24dp, R.drawable.a11, "Smart Popup", "10"),
                new DesignMenuItem(R.drawable.baseline_arrow_back_ios_new_design_24, R.drawable.a1,  "NavigationBar", "11")


        };

        DesignMenuAdapter mainMenuAdapter = new DesignMenuAdapter(context, menu);
        list.setAdapter(mainMenuAdapter);


        fab.setImageResource(R.drawable.ic_user_interface_category);

        fab.setOnClickListener(new SwitchClickListener(this,6));
        // Passes false, whereas CandidateFragment passes true for its screen.
        MainSettingsActivity.setSubPage(false);
        return relativeLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(getActivity()!=null){
            if(getActivity()!=null){
                if(NetworkUtils.dialog != null && NetworkUtils.dialog.isShowing()){
                    NetworkUtils.dialog.dismiss();
                }
            }else{
                if(NetworkUtils.isActive){
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so it is restored when the user returns from a
        // sub-page.
        getActivity().setTitle(R.string.design);
    }


}
