#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and runs aapt once
# over the app's res/ and every AAR's res/, making each R class and the resource table.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=(com.jalvivio.client.android.app)
for aar in "$T"/aars-test/*.aar; do
  name=$(basename "$aar" .aar)
  out="$T/aar/$name"
  unzip -q -o "$aar" -d "$out"
  dest="$T/test-classes"
  [ -f "$T/aars/$name.aar" ] && dest="$T/classes"
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$dest" -x 'META-INF/*'
  if [ "$dest" = "$T/classes" ]; then
    [ -d "$out/res" ] && res+=(-S "$out/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --custom-package app.ui --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=app.ui
PROPS
# The generated R classes are compiled here, beside the sources: the hand-written app/ui/R.java stays out
# of the build by the compiler's excludes, which would also hide a generated file of the same path.
find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
