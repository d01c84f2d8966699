/*
 * Click handler for one settings row. It maps the row item's id to a settings screen and opens
 * that screen through SettingsFragment.navigateTo on the adapter's owning fragment. Ids "1", "2",
 * "3", "5", "6" and "7" each have a screen. Any other id, including "4", does nothing.
 */
package app.settings;

import android.view.View;

import java.util.Objects;

import app.model.DesignItem;
import screens.DictionarySettingFragment;
import screens.KeyboardSizeSettingFragment;
import screens.SoundSettingFragment;

public final class SettingClickListener implements View.OnClickListener {

        public final SettingsFragment.SettingsAdapter adapter;
        public final DesignItem settingItem;

        @Override
        public void onClick(View v) {
            SettingsFragment.SettingsAdapter settingsAdapter = adapter;
            DesignItem item = settingItem;
            // Checks the adapter and then the id, so the click fails fast before the switch.
            Objects.requireNonNull(settingsAdapter);
            String id = item.id;
            Objects.requireNonNull(id);
            // Each click creates a new screen fragment instance.
            switch (id) {
                case "1":     //Dictionaries & Suggestion
                    SettingsFragment.navigateTo(adapter.settingsFragment, new DictionarySettingFragment());
                    break;
                case "2":    // Setting & More
                    SettingsFragment.navigateTo(adapter.settingsFragment, new SettingMoreFragment());
                    break;
                case "3":    // Sound & Vibrate
                    SettingsFragment.navigateTo(adapter.settingsFragment, new SoundSettingFragment());
                    break;
                case "5":    // Keyboard Size & Multi, Long time
                    SettingsFragment.navigateTo(adapter.settingsFragment, new KeyboardSizeSettingFragment());
                    break;
                case "6":    // Voice Typing
                    SettingsFragment.navigateTo(adapter.settingsFragment, new VoiceInputFragment());
                    break;
                case "7":    // One-hand mode
                    SettingsFragment.navigateTo(adapter.settingsFragment, new OneHandFragment());
                    break;
            }
        }

        /**
         * One listener is built per bind, holding the adapter and the item of that row.
         */
        public SettingClickListener(SettingsFragment.SettingsAdapter adapter, DesignItem settingItem) {
            this.adapter = adapter;
            this.settingItem = settingItem;
        }
    }
