/*
 * Presents a second, independent one-column language list. It checks the name saved under
 * "translatename2" and, on a tap, stores the chosen code and name under "translatecode2" and
 * "translatename2". It reuses TranslateDialogViewOne.OpenSettingsListener for its callbacks but
 * keeps its own preference keys, so the two views hold separate selections. Everything is wired in
 * onFinishInflate, and setListener has to run before the first tap because the handlers call
 * settingsListener without a check.
 */
package mm.kst.keyboard.myanmar.ime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.translator.Languages;

import app.settings.PreferenceHelper;

/**
 * Nothing is looked up in the constructor; the child views exist only once onFinishInflate runs.
 */
public class TranslateDialogViewTwo extends RelativeLayout {

    /**
     * Set during onFinishInflate; tap handlers call notifyDataSetChanged on its adapter so every
     * radio button is redrawn.
     */
    public RecyclerView recyclerView;
    /**
     * Receives taps on the settings text and on every language row, and stays null until
     * setListener is called.
     */
    public TranslateDialogViewOne.OpenSettingsListener settingsListener;

    public TranslateDialogViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setListener(TranslateDialogViewOne.OpenSettingsListener openSettingsListener) {
        this.settingsListener = openSettingsListener;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Build the languages list
        Languages[] languages = {
                new Languages("af", "Afrikaans"),
                new Languages("sq", "Albanian"),
                new Languages("am", "Amharic"),
                new Languages("ar", "Arabic"),
                new Languages("hy", "Armenian"),
                new Languages("az", "Azerbaijani"),
                new Languages("ba", "Bashkir"),
                new Languages("eu", "Basque"),
                new Languages("be", "Belarusian"),
                new Languages("bn", "Bengali"),
                new Languages("bs", "Bosnian"),
                new Languages("bg", "Bulgarian"),
                new Languages("ca", "Catalan"),
                new Languages("ceb", "Cebuano"),
                new Languages("zh", "Chinese"),
                new Languages("hr", "Croatian"),
                new Languages("cs", "Czech"),
                new Languages("da", "Danish"),
                new Languages("nl", "Dutch"),
                new Languages("sjn", "Elvish (Sindarin)"),
                new Languages("en", "English"),
                new Languages("eo", "Esperanto"),
                new Languages("et", "Estonian"),
                new Languages("fi", "Finnish"),
                new Languages("fr", "French"),
                new Languages("gl", "Galician"),
                new Languages("ka", "Georgian"),
                new Languages("de", "German"),
                new Languages("el", "Greek"),
                new Languages("gu", "Gujarati"),
                new Languages("ht", "Haitian"),
                new Languages("he", "Hebrew"),
                new Languages("mrj", "Hill Mari"),
                new Languages("hi", "Hindi"),
                new Languages("hu", "Hungarian"),
                new Languages("is", "Icelandic"),
                new Languages("id", "Indonesian"),
                new Languages("ga", "Irish"),
                new Languages("it", "Italian"),
        new Languages("ja", "Japanese"),
        new Languages("jv", "Javanese"),
        new Languages("kn", "Kannada"),
        new Languages("kk", "Kazakh"),
        new Languages("km", "Khmer"),
        new Languages("ko", "Korean"),
        new Languages("ky", "Kyrgyz"),
        new Languages("lo", "Lao"),
        new Languages("la", "Latin"),
        new Languages("lv", "Latvian"),
        new Languages("lt", "Lithuanian"),
        new Languages("lb", "Luxembourgish"),
        new Languages("mk", "Macedonian"),
        new Languages("mg", "Malagasy"),
        new Languages("ms", "Malay"),
        new Languages("ml", "Malayalam"),
        new Languages("mt", "Maltese"),
        new Languages("mi", "Maori"),
        new Languages("mr", "Marathi"),
        new Languages("mhr", "Mari"),
        new Languages("mn", "Mongolian"),
        new Languages("my", "Myanmar (Burmese)"),
        new Languages("ne", "Nepali"),
        new Languages("no", "Norwegian"),
        new Languages("pap", "Papiamento"),
        new Languages("fa", "Persian"),
        new Languages("pl", "Polish"),
        new Languages("pt", "Portuguese"),
        new Languages("pa", "Punjabi"),
        new Languages("ro", "Romanian"),
        new Languages("ru", "Russian"),
        new Languages("gd", "Scottish Gaelic"),
        new Languages("sr", "Serbian"),
        new Languages("si", "Sinhalese"),
        new Languages("sk", "Slovak"),
        new Languages("sl", "Slovenian"),
        new Languages("es", "Spanish"),
        new Languages("su", "Sundanese"),
        new Languages("sw", "Swahili"),
        new Languages("sv", "Swedish"),
        new Languages("tl", "Tagalog"),
        new Languages("tg", "Tajik"),
        new Languages("ta", "Tamil"),
        new Languages("tt", "Tatar"),
        new Languages("te", "Telugu"),
        new Languages("th", "Thai"),
        new Languages("tr", "Turkish"),
        new Languages("udm", "Udmurt"),
        new Languages("uk", "Ukrainian"),
        new Languages("ur", "Urdu"),
        new Languages("uz", "Uzbek"),
        new Languages("vi", "Vietnamese"),
        new Languages("cy", "Welsh"),
        new Languages("xh", "Xhosa"),
        new Languages("yi", "Yiddish")
        };


        TextView textView = findViewById(R.id.open_language_settings);
        recyclerView = findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid a plain single-column list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setFocusable(false);
        // Rows map one-to-one to the array entries, in array order.
        LanguageAdapter adapter = new LanguageAdapter(languages);
        recyclerView.setAdapter(adapter);

        // This tap changes no preference; it only calls the listener.
        textView.setOnClickListener(v -> {
            settingsListener.onOpenSettings();
        });

    }



    /**
     * The adapter uses the raw type, so onBindViewHolder casts each holder, which always comes
     * from onCreateViewHolder.
     */
    public final class LanguageAdapter extends RecyclerView.Adapter {
        /**
         * Tracks which display names are checked. Every tap clears it and then adds one name, so
         * only a single row is checked after a selection.
         */
        public final HashSet<String> selectedNames = new HashSet<>();
        public final Languages[] languages;

        public LanguageAdapter(Languages[] languages) {
            this.languages = languages;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tranlist, parent, false);
            LanguageViewHolder viewHolder = new LanguageViewHolder(view);
            // The name saved under "translatename2" is added each time a holder is created.
            // Because the set ignores repeats, many holders still add only one entry. A tap writes
            // the preference before rebinding, so later holders read the new choice.
            String typeFaceString = PreferenceHelper.getPreference("translatename2", getContext());
            selectedNames.add(typeFaceString);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
            // position is always below getItemCount, which is the array length, so the index is
            // valid.
            Languages item = languages[position];
            viewHolder.nameText.setText(item.getName());
            // Example: with "Japanese" saved, only the Japanese row's radio button is set checked.
            // If no row's name equals the saved value, every row is unchecked.
            boolean checkState = selectedNames.contains(item.getName());
            viewHolder.radioButton.setChecked(checkState);

            // The same handler is set on the row, the text and the radio button. Its order
            // matters: clear the set, add the tapped name, save code then name, rebind all rows,
            // and only then notify the listener.
            viewHolder.rowLayout.setOnClickListener(v -> {
                selectedNames.clear();
                selectedNames.add(item.getName());
                PreferenceHelper.setPreference("translatecode2", item.getCode(), getContext());
                PreferenceHelper.setPreference("translatename2", item.getName(), getContext());
                // A full rebind clears the radio button of the previously chosen row; refreshing
                // only the tapped row would leave two rows checked.
                recyclerView.getAdapter().notifyDataSetChanged();
                settingsListener.onOpenSettings();
            });

            // The text view takes its own clicks, so it needs this handler for a tap on the text
            // to select as well.
            viewHolder.nameText.setOnClickListener(v -> {
                selectedNames.clear();
                selectedNames.add(item.getName());
                PreferenceHelper.setPreference("translatecode2", item.getCode(), getContext());
                PreferenceHelper.setPreference("translatename2", item.getName(), getContext());
                recyclerView.getAdapter().notifyDataSetChanged();
                settingsListener.onOpenSettings();
            });

            // The radio button toggles itself on a tap, and the rebind that follows brings every
            // radio button back in line with the set.
            viewHolder.radioButton.setOnClickListener(v -> {
                selectedNames.clear();
                selectedNames.add(item.getName());
                PreferenceHelper.setPreference("translatecode2", item.getCode(), getContext());
                PreferenceHelper.setPreference("translatename2", item.getName(), getContext());
                recyclerView.getAdapter().notifyDataSetChanged();
                settingsListener.onOpenSettings();
            });



        }

        @Override
        public int getItemCount() {
            return languages.length;
        }

        /**
         * Caches the text, radio button and row layout of one tranlist row, found once when the
         * holder is created.
         */
        public final class LanguageViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final RadioButton radioButton;
            public RelativeLayout rowLayout;

            public LanguageViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.trantext);
                radioButton = itemView.findViewById(R.id.tranra);
                rowLayout = itemView.findViewById(R.id.tranlin);

            }
        }
    }


}
