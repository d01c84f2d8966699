/*
 * Stand-in for the app's native library kstss_jin (not part of this source tree).
 * It only lets the classes that load it start: each of the 12 JNI functions that
 * MainSettingsActivity, MainFragment and AboutKstSoftKeyboardFragment declare returns
 * an empty string. It holds no text of what the real library returns, so every check
 * built on these values stays in force (it fails here).
 */
#include <jni.h>

#define EMPTY(cls, name) \
    JNIEXPORT jstring JNICALL Java_mm_kst_keyboard_myanmar_ui_settings_##cls##_##name(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, ""); \
    }

EMPTY(MainSettingsActivity, stringAppId)
EMPTY(MainSettingsActivity, stringAppName)
EMPTY(MainSettingsActivity, stringImeName)
EMPTY(MainFragment, stringDevFb)
EMPTY(MainFragment, stringDevFbId)
EMPTY(MainFragment, stringDevGmail)
EMPTY(MainFragment, stringDevName)
EMPTY(MainFragment, stringImeName)
EMPTY(AboutKstSoftKeyboardFragment, stringAppName)
EMPTY(AboutKstSoftKeyboardFragment, stringDevFb)
EMPTY(AboutKstSoftKeyboardFragment, stringDevFbId)
EMPTY(AboutKstSoftKeyboardFragment, stringDevName)
