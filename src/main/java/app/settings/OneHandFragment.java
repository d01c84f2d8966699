/*
 * Lets the user pick one of four one-hand layout modes ("full", "left", "right", "thumb") with
 * radio buttons, and shows a matching preview drawable. The choice is saved under the "one"
 * preference. onCreateView restores the saved mode. onClick, shared by all four buttons, unchecks
 * every button, then checks the tapped one, saves it and swaps the preview.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import mm.kst.keyboard.myanmar.R;

/**
 * The fragment itself is the single click handler for all four buttons, and onClick tells them
 * apart by view id.
 */
public class OneHandFragment extends Fragment implements View.OnClickListener{

public ImageView imageView;
public RadioButton check1;
public RadioButton check2;
public RadioButton check3;
public RadioButton check4;

@Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
           Bundle savedInstanceState) {

       View view = inflater.inflate(R.layout.one, container, false);

       imageView = (ImageView) view.findViewById(R.id.oneview);
       check1 = (RadioButton) view.findViewById(R.id.full);
       check1.setOnClickListener(this);

       check2 = (RadioButton) view.findViewById(R.id.left);
       check2.setOnClickListener(this);

       check3 = (RadioButton) view.findViewById(R.id.right);
       check3.setOnClickListener(this);

       check4 = (RadioButton) view.findViewById(R.id.thumb);
       check4.setOnClickListener(this);


       // Despite its name, this variable holds the one-hand mode. A value other than the four
       // cases leaves every button unchecked and no preview set. Java's switch on a String throws
       // NullPointerException if the value is null.
       final String color = PreferenceHelper.getPreference("one", getActivity().getApplication());

       switch (color) {
         case "full":
         imageView.setBackgroundResource(R.drawable.ic_full);
         check1.setChecked(true);
           break;
         case "left":
         imageView.setBackgroundResource(R.drawable.ic_left);
              check2.setChecked(true);
          break;
       case "right":
        imageView.setBackgroundResource(R.drawable.ic_right);
       check3.setChecked(true);
        break;
     case "thumb":
       imageView.setBackgroundResource(R.drawable.ic_thumb);
    check4.setChecked(true);
      break;

       }

       return view;
   }

     /**
      * Resource ids are not constants in every build setup, which is the case this lint check
      * flags for a switch on R.id values.
      */
     @SuppressLint("NonConstantResourceId")
      @Override
      public void onClick(View view) {

          // The animation plays on whichever button was tapped, before the selection changes.
          Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.key_preview_in);
          view.startAnimation(animation);


          // All four are cleared first, so exactly one ends up checked after the switch checks the
          // tapped button again.
          check4.setChecked(false);
          check3.setChecked(false);
          check2.setChecked(false);
          check1.setChecked(false);
          switch (view.getId())
          {

            case R.id.full:

                   // Each case saves the mode string that onCreateView's switch reads back, so the
                   // two sets of strings must match.
                   PreferenceHelper.setPreference("one", "full", getActivity());
              imageView.setBackgroundResource(R.drawable.ic_full);
                  check1.setChecked(true);
            break;
            case R.id.left:

                 PreferenceHelper.setPreference("one", "left", getActivity());
            imageView.setBackgroundResource(R.drawable.ic_left);
                 check2.setChecked(true);
             break;
            case R.id.right:
                  PreferenceHelper.setPreference("one", "right", getActivity());
           imageView.setBackgroundResource(R.drawable.ic_right);
            check3.setChecked(true);
           break;
          case R.id.thumb:
              PreferenceHelper.setPreference("one", "thumb", getActivity());
         imageView.setBackgroundResource(R.drawable.ic_thumb);
        check4.setChecked(true);
        break;

          }
        }



 @Override
           public void onStart() {
              super.onStart();
              // Set in onStart, so the title is restored each time this fragment starts again.
              getActivity().setTitle(R.string.OneHandMode);
       }
     }
