/*
 * Supplies a fixed, built-in list of emoji key nodes to anything that asks this ChildProvider for
 * its children. The list is built once, when the class is initialised, as a static array of
 * DrawableModule values. Each value is made from either one int or a two-int array whose second
 * value is 0xFE0F, and each gets an empty KeyNode array. getChildren hands back that same static
 * array on every call, so instances hold no state of their own and all of them share one list.
 */
package app.emoji.provider;

import common.ArrayConcat;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import app.keyboard.icons.DrawableModule;

/**
 * Stateless, since it has no instance fields: any number of instances can be created and each
 * returns the same shared entries array. Being final, it cannot be subclassed to change what
 * getChildren returns.
 */
public final class CoreEmojiProvider implements ChildProvider {

    /**
     * Built during static initialisation by passing one literal array through ArrayConcat.concat,
     * so the order written in the literal is the order concat receives. The field is final but the
     * array is not. Any code that writes into entries, or into the array returned by getChildren,
     * changes it for every caller. The runtime type is DrawableModule[], so storing a KeyNode that
     * is not a DrawableModule through a KeyNode[] reference fails with ArrayStoreException. To add
     * an entry, add one more constructor call inside the literal, passing a fresh zero-length
     * KeyNode array as the existing entries do, not null.
     */
    public static final DrawableModule[] entries =ArrayConcat.concat(new DrawableModule[] {
        new DrawableModule(0x1F347, new KeyNode[0]),
        new DrawableModule(0x1F348, new KeyNode[0]),
        new DrawableModule(0x1F349, new KeyNode[0]),
        new DrawableModule(0x1F34A, new KeyNode[0]),
        new DrawableModule(0x1F34B, new KeyNode[0]),
        new DrawableModule(0x1F34C, new KeyNode[0]),
        new DrawableModule(0x1F34D, new KeyNode[0]),
        new DrawableModule(0x1F96D, new KeyNode[0]),
        new DrawableModule(0x1F34E, new KeyNode[0]),
        new DrawableModule(0x1F34F, new KeyNode[0]),
        new DrawableModule(0x1F350, new KeyNode[0]),
        new DrawableModule(0x1F351, new KeyNode[0]),
        new DrawableModule(0x1F352, new KeyNode[0]),
        new DrawableModule(0x1F353, new KeyNode[0]),
        new DrawableModule(0x1FAD0, new KeyNode[0]),
        new DrawableModule(0x1F95D, new KeyNode[0]),
        new DrawableModule(0x1F345, new KeyNode[0]),
        new DrawableModule(0x1FAD2, new KeyNode[0]),
        new DrawableModule(0x1F965, new KeyNode[0]),
        new DrawableModule(0x1F951, new KeyNode[0]),
        new DrawableModule(0x1F346, new KeyNode[0]),
        new DrawableModule(0x1F954, new KeyNode[0]),
        new DrawableModule(0x1F955, new KeyNode[0]),
        new DrawableModule(0x1F33D, new KeyNode[0]),
        new DrawableModule(new int[] { 0x1F336, 0xFE0F }, new KeyNode[0]),
        new DrawableModule(0x1FAD1, new KeyNode[0]),
        new DrawableModule(0x1F952, new KeyNode[0]),
        new DrawableModule(0x1F96C, new KeyNode[0]),
        new DrawableModule(0x1F966, new KeyNode[0]),
        new DrawableModule(0x1F9C4, new KeyNode[0]),
        new DrawableModule(0x1F9C5, new KeyNode[0]),
        new DrawableModule(0x1F344, new KeyNode[0]),
        new DrawableModule(0x1F95C, new KeyNode[0]),
        new DrawableModule(0x1FAD8, new KeyNode[0]),
        new DrawableModule(0x1F330, new KeyNode[0]),
        new DrawableModule(0x1F35E, new KeyNode[0]),
        new DrawableModule(0x1F950, new KeyNode[0]),
        new DrawableModule(0x1F956, new KeyNode[0]),
        new DrawableModule(0x1FAD3, new KeyNode[0]),
        new DrawableModule(0x1F968, new KeyNode[0]),
        new DrawableModule(0x1F96F, new KeyNode[0]),
        new DrawableModule(0x1F95E, new KeyNode[0]),
        new DrawableModule(0x1F9C7, new KeyNode[0]),
        new DrawableModule(0x1F9C0, new KeyNode[0]),
        new DrawableModule(0x1F356, new KeyNode[0]),
        new DrawableModule(0x1F357, new KeyNode[0]),
        new DrawableModule(0x1F969, new KeyNode[0]),
        new DrawableModule(0x1F953, new KeyNode[0]),
        new DrawableModule(0x1F354, new KeyNode[0]),
        new DrawableModule(0x1F35F, new KeyNode[0]),
        new DrawableModule(0x1F355, new KeyNode[0]),
        new DrawableModule(0x1F32D, new KeyNode[0]),
        new DrawableModule(0x1F96A, new KeyNode[0]),
        new DrawableModule(0x1F32E, new KeyNode[0]),
        new DrawableModule(0x1F32F, new KeyNode[0]),
        new DrawableModule(0x1FAD4, new KeyNode[0]),
        new DrawableModule(0x1F959, new KeyNode[0]),
        new DrawableModule(0x1F9C6, new KeyNode[0]),
        new DrawableModule(0x1F95A, new KeyNode[0]),
        new DrawableModule(0x1F373, new KeyNode[0]),
        new DrawableModule(0x1F958, new KeyNode[0]),
        new DrawableModule(0x1F372, new KeyNode[0]),
        new DrawableModule(0x1FAD5, new KeyNode[0]),
        new DrawableModule(0x1F963, new KeyNode[0]),
        new DrawableModule(0x1F957, new KeyNode[0]),
        new DrawableModule(0x1F37F, new KeyNode[0]),
        new DrawableModule(0x1F9C8, new KeyNode[0]),
        new DrawableModule(0x1F9C2, new KeyNode[0]),
        new DrawableModule(0x1F96B, new KeyNode[0]),
        new DrawableModule(0x1F371, new KeyNode[0]),
        new DrawableModule(0x1F358, new KeyNode[0]),
        new DrawableModule(0x1F359, new KeyNode[0]),
        new DrawableModule(0x1F35A, new KeyNode[0]),
        new DrawableModule(0x1F35B, new KeyNode[0]),
        new DrawableModule(0x1F35C, new KeyNode[0]),
        new DrawableModule(0x1F35D, new KeyNode[0]),
        new DrawableModule(0x1F360, new KeyNode[0]),
        new DrawableModule(0x1F362, new KeyNode[0]),
        new DrawableModule(0x1F363, new KeyNode[0]),
        new DrawableModule(0x1F364, new KeyNode[0]),
        new DrawableModule(0x1F365, new KeyNode[0]),
        new DrawableModule(0x1F96E, new KeyNode[0]),
        new DrawableModule(0x1F361, new KeyNode[0]),
        new DrawableModule(0x1F95F, new KeyNode[0]),
        new DrawableModule(0x1F960, new KeyNode[0]),
        new DrawableModule(0x1F961, new KeyNode[0]),
        new DrawableModule(0x1F980, new KeyNode[0]),
        new DrawableModule(0x1F99E, new KeyNode[0]),
        new DrawableModule(0x1F990, new KeyNode[0]),
        new DrawableModule(0x1F991, new KeyNode[0]),
        new DrawableModule(0x1F9AA, new KeyNode[0]),
        new DrawableModule(0x1F366, new KeyNode[0]),
        new DrawableModule(0x1F367, new KeyNode[0]),
        new DrawableModule(0x1F368, new KeyNode[0]),
        new DrawableModule(0x1F369, new KeyNode[0]),
        new DrawableModule(0x1F36A, new KeyNode[0]),
        new DrawableModule(0x1F382, new KeyNode[0]),
        new DrawableModule(0x1F370, new KeyNode[0]),
        new DrawableModule(0x1F9C1, new KeyNode[0]),
        new DrawableModule(0x1F967, new KeyNode[0]),
        new DrawableModule(0x1F36B, new KeyNode[0]),
        new DrawableModule(0x1F36C, new KeyNode[0]),
        new DrawableModule(0x1F36D, new KeyNode[0]),
        new DrawableModule(0x1F36E, new KeyNode[0]),
        new DrawableModule(0x1F36F, new KeyNode[0]),
        new DrawableModule(0x1F37C, new KeyNode[0]),
        new DrawableModule(0x1F95B, new KeyNode[0]),
        new DrawableModule(0x2615, new KeyNode[0]),
        new DrawableModule(0x1FAD6, new KeyNode[0]),
        new DrawableModule(0x1F375, new KeyNode[0]),
        new DrawableModule(0x1F376, new KeyNode[0]),
        new DrawableModule(0x1F37E, new KeyNode[0]),
        new DrawableModule(0x1F377, new KeyNode[0]),
        new DrawableModule(0x1F378, new KeyNode[0]),
        new DrawableModule(0x1F379, new KeyNode[0]),
        new DrawableModule(0x1F37A, new KeyNode[0]),
        new DrawableModule(0x1F37B, new KeyNode[0]),
        new DrawableModule(0x1F942, new KeyNode[0]),
        new DrawableModule(0x1F943, new KeyNode[0]),
        new DrawableModule(0x1FAD7, new KeyNode[0]),
        new DrawableModule(0x1F964, new KeyNode[0]),
        new DrawableModule(0x1F9CB, new KeyNode[0]),
        new DrawableModule(0x1F9C3, new KeyNode[0]),
        new DrawableModule(0x1F9C9, new KeyNode[0]),
        new DrawableModule(0x1F9CA, new KeyNode[0]),
        new DrawableModule(0x1F962, new KeyNode[0]),
        new DrawableModule(new int[] { 0x1F37D, 0xFE0F }, new KeyNode[0]),
        new DrawableModule(0x1F374, new KeyNode[0]),
        new DrawableModule(0x1F944, new KeyNode[0]),
        new DrawableModule(0x1F52A, new KeyNode[0]),
        new DrawableModule(0x1FAD9, new KeyNode[0]),
        new DrawableModule(0x1F3FA, new KeyNode[0])
    });

    /**
     * Implements ChildProvider by exposing the static list. Nothing is computed per call, so
     * repeated calls are cheap and return identical references.
     */
    @Override
    public final @NonNull KeyNode[] getChildren() {
        // Returns the shared field itself, so callers get a DrawableModule[] seen as KeyNode[].
        // They must treat it as read-only to keep every other caller's view intact.
        return entries;
    }
}
