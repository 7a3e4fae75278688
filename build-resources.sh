#!/bin/sh
# Unpacks the AAR dependencies, their classes into target/classes (of Robolectric's own test
# AARs only the classes), and runs Debian's aapt once over the app's and the libraries' res/:
# it writes R for the app and each library, and the resource apk (with the assets) that
# Robolectric reads.
set -e
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=""
for a in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
  if [ -f "$d/classes.jar" ]; then (cd "$T/classes" && jar xf "$d/classes.jar"); fi
  case "$a" in */test-aars/*) continue ;; esac
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" >> "$T/aar/packages"
done
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(sort -u "$T/aar/packages" | paste -sd: -)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
