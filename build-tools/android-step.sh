#!/bin/bash
# The Android step of the build (see README): unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path (target/classes), compiles the app's
# and the AARs' resources with Debian's aapt into R classes and target/resources.ap_,
# writes Robolectric's test_config.properties and builds the native stand-in.
set -euo pipefail
BASE="$1"; JDK="$2"
T="$BASE/target"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/native"
RES=(-S "$BASE/src/main/res"); PKGS=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1 || true
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1 || true; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA=(); [ ${#PKGS[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" "${EXTRA[@]}" -F "$T/resources.ap_"
{
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_custom_package=mm.kst.keyboard.myanmar"
  [ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets"
} > "$T/test-classes/com/android/tools/test_config.properties"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o "$T/native/libkstss_jin.so" "$BASE/stubs/native/kstss_jin.c"
# The stand-in server's key (stubs/server): self-signed for the host names it answers, and a trust
# store holding its certificate, which the pom hands to the test JVM with the hosts file.
S="$T/standin"; mkdir -p "$S"
if [ ! -f "$S/trust.p12" ]; then
  SAN=$(sed '/^$/d; s/^/dns:/' "$BASE/stubs/server/hosts" | paste -sd,)
  "$JDK/bin/keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
    -ext "SAN=$SAN" -keystore "$S/server.p12" -storetype PKCS12 -storepass standin -keypass standin >/dev/null 2>&1
  "$JDK/bin/keytool" -exportcert -alias standin -keystore "$S/server.p12" -storepass standin -file "$S/standin.cer" >/dev/null 2>&1
  "$JDK/bin/keytool" -importcert -noprompt -alias standin -file "$S/standin.cer" -keystore "$S/trust.p12" \
    -storetype PKCS12 -storepass standin >/dev/null 2>&1
fi
echo "127.0.0.1 localhost" > "$S/hosts"
