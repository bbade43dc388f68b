#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs copied to target/aars (runtime) and
# target/test-aars (test only), puts their classes on the class path and makes R with aapt.
set -euo pipefail
top=$PWD; t=$top/target; res=(); pkgs=()
for dir in aars test-aars; do
  out=$t/classes; [ $dir = test-aars ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t/$dir"/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/aar-x/$(basename "$aar" .aar); rm -rf "$x"; mkdir -p "$x"
    (cd "$x" && jar xf "$aar")
    [ -f "$x/classes.jar" ] && (cd "$out" && jar xf "$x/classes.jar")
    [ -d "$x/res" ] && res+=(-S "$x/res")
    [ -f "$x/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  done
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$top/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
