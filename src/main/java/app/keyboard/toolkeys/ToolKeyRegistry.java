/*
 * Loads tool key definitions from an XML resource into an ordered list and an id map, and reports
 * which ids are enabled, based on the default shared preferences. getItems loads lazily whenever
 * the list is empty. The XML subclass reads ToolKey elements under the ToolKeys root through
 * parseItem and the abstract createItem, drops hidden add-ons from the list, and then reorders
 * what is left by a stored comma-separated id list. The enabled state of each id lives under the
 * key "tool_text_" plus the id, and setEnabled writes it.
 */
package app.keyboard.toolkeys;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.XmlRes;
import androidx.core.content.SharedPreferencesCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import mm.kst.keyboard.myanmar.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ToolKeyRegistry<E extends Identifiable> {
    @NonNull
    public final Context context;
    public final String itemTag;
    public final String prefKeyPrefix;
    @XmlRes
    public final int xmlRes;
    public final ArrayList<E> items = new ArrayList<>();
    public final HashMap<CharSequence, E> itemsById = new HashMap<>();
    public final SharedPreferences prefs;
    public final String rootTag;
    public final CharSequence defaultId;

    /**
     * Subclass factory; parseItem calls it only once it has found a non-empty id and a non-empty
     * name.
     */
    public abstract E createItem(final Context context, final CharSequence id, final String name, boolean hidden, int index, final AttributeSet attrs);

    /**
     * Fallback that getEnabledIds uses for an id with no stored preference.
     */
    public abstract boolean isEnabledByDefault(@NonNull CharSequence id);

    /**
     * Must fill items and itemsById. getItems calls it each time items is empty.
     */
    @CallSuper
    public abstract void loadItems();

    /**
     * If the attribute holds a resource reference, the text is resolved from resources. Otherwise
     * the raw attribute string is returned, which is null when the attribute is absent.
     */
    @Nullable
    public static CharSequence getAttributeText(final Context context, final AttributeSet attr, final String attribute) {
        final int resId = attr.getAttributeResourceValue(null, attribute, 0);
        if (resId != 0) {
            return context.getResources().getText(resId);
        }
        return attr.getAttributeValue(null, attribute);
    }

    public ToolKeyRegistry(@NonNull final Context context) {
        this.context = context;
        this.rootTag = "ToolKeys";
        this.itemTag = "ToolKey";
        if (TextUtils.isEmpty("tool_text_")) {
            throw new IllegalArgumentException("prefIdPrefix can not be empty!");
        }
        this.prefKeyPrefix = "tool_text_";
        this.xmlRes = R.xml.tool_text_keys;
        // getEnabledIds returns this id on its own when no item is enabled.
        this.defaultId = context.getText(R.string.settings_default_quick_text_key_id);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Nullable
    public final E parseItem(final AttributeSet attrs, final Context context) {
        final CharSequence id = getAttributeText(context, attrs, "id");
        final CharSequence name = getAttributeText(context, attrs, "name");
        // A missing hidden attribute means not hidden, and a missing index defaults to 1.
        final boolean hidden = attrs.getAttributeBooleanValue(null, "hidden", false);
        final int index = attrs.getAttributeUnsignedIntValue(null, "index", 1);
        // An entry without an id or a name yields null, and loadItems leaves it out.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
            return null;
        }
        return createItem(this.context, id, (String) name, hidden, index, attrs);
    }

    /**
     * An empty list triggers loadItems. If the XML gives no visible items, loading therefore runs
     * again on every call. The returned list is a read-only view that also shows later changes to
     * items.
     */
    public final synchronized List<E> getItems() {
        if (items.size() == 0) {
            loadItems();
        }
        return Collections.unmodifiableList(items);
    }

    public final synchronized List<CharSequence> getEnabledIds() {
        final ArrayList<CharSequence> list;
        list = new ArrayList<>();
        for (E item : getItems()) {
            final CharSequence id = item.getId();
            // A stored preference wins; otherwise isEnabledByDefault decides. For an item with id
            // "x" the key is "tool_text_x".
            if (prefs.getBoolean(prefKeyPrefix + id, isEnabledByDefault(id))) {
                list.add(id);
            }
        }
        // When nothing is enabled, defaultId is returned alone, without checking that it matches
        // any loaded item.
        if (list.size() == 0 && !TextUtils.isEmpty(defaultId)) {
            list.add(defaultId);
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Loads items from xmlRes in document order, then applies the stored order preference under
     * orderPrefKey.
     */
    public static abstract class XmlToolKeyRegistry<E extends Identifiable> extends ToolKeyRegistry<E> {
        public final String orderPrefKey;

        public XmlToolKeyRegistry(@NonNull Context context) {
            super(context);
            this.orderPrefKey = "tool_text_ToolKeyAddOnsFactory_order_key";
        }

        @Override
        public final void loadItems() {
            List loadedItems;
            final Context context = this.context;
            // Only the clearing is locked here. getItems and getEnabledIds already hold the same
            // lock when they trigger loading, and the lock is reentrant.
            synchronized (this) {
                this.items.clear();
                this.itemsById.clear();
            }
            final int i = this.xmlRes;
            XmlResourceParser xml = context.getResources().getXml(i);
            if (xml != null) {
                boolean insideRoot = false;
                ArrayList parsedItems = new ArrayList();
                try {
                    for (;;) {
                        int next = xml.next();
                        // 1, 2 and 3 are the XmlPullParser constants END_DOCUMENT, START_TAG and
                        // END_TAG. Parsing stops at the end of the document or at the closing root
                        // tag, so anything after the ToolKeys element is ignored.
                        if (next == 1) {
                            break;
                        }
                        final String name = xml.getName();
                        if (next != 2) {
                            if (next == 3) {
                                if (this.rootTag.equals(name)) {
                                    break;
                                }
                            }
                        } else if (this.rootTag.equals(name)) {
                            insideRoot = true;
                        } else if (insideRoot && this.itemTag.equals(name)) {
                            E item = parseItem(Xml.asAttributeSet(xml), context);
                            if (item != null) {
                                parsedItems.add(item);
                            }
                        }
                    }
                } catch (IOException e) {
                    // Parse errors are only printed, and items parsed before the failure are still
                    // kept.
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } finally {
                    // The parser is closed whether parsing finished or failed.
                    xml.close();
                }
                loadedItems = parsedItems;
            } else {
                loadedItems = Collections.emptyList();
            }
            // The map is built from every parsed item, hidden ones included. When two items share
            // an id, the map keeps the later one while the list keeps both.
            this.items.addAll(loadedItems);
            for (E item : this.items) {
                this.itemsById.put(item.getId(), item);
            }
            // Hidden add-ons leave the list but can still be looked up by id in itemsById.
            // list.remove uses equals, which compares ids for AddOnItem, and it removes only the
            // first match.
            final Iterator<E> iterator = this.itemsById.values().iterator();
            while (iterator.hasNext()) {
                final E item = iterator.next();
                if ((item instanceof AddOnItem) && ((AddOnItem) item).hidden) {
                    this.items.remove(item);
                }
            }
            // Stored ids move to the front in their stored order. For the preference "b,a" and
            // items [a,b,c], b goes to index 0 and a to index 1, giving [b,a,c]. Unknown, repeated
            // or hidden ids are skipped. An empty preference splits into one empty string, which
            // no item id equals because parseItem rejects empty ids.
            final String[] split = prefs.getString(this.orderPrefKey, "").split(",");
            final HashSet hashSet = new HashSet();
            int index = 0;
            for (final String str : split) {
                if (this.itemsById.containsKey(str) && !hashSet.contains(str)
                        && this.items.contains(this.itemsById.get(str))) {
                    hashSet.add(str);
                    final Identifiable moved = this.itemsById.get(str);
                    this.items.remove(moved);
                    this.items.add(index, (E) moved);
                    ++index;
                }
            }
        }

        /**
         * Writes the flag that getEnabledIds reads, without waiting for the write to reach disk.
         * The loaded items are not reloaded.
         */
        public final void setEnabled(final CharSequence str, boolean enabled) {
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putBoolean(this.prefKeyPrefix + ((Object) str), enabled);
            SharedPreferencesCompat.EditorCompat.getInstance().apply(edit);
        }
    }
}
