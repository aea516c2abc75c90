#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, their
# resources, rewritten for Debian's aapt (v1), are linked with the app's into R sources
# (target/gen) and the resource apk Robolectric loads (target/resources.ap_).
# With "test", the test AARs' classes go to target/test-classes instead.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
if [ "${1:-}" = test ]; then
  for a in "$T"/test-aars/*/*.aar; do
    mkdir -p "$T/test-aar-classes"; unzip -qo "$a" classes.jar -d "$T/test-aar-classes/$(basename "$a")"
    unzip -qo "$T/test-aar-classes/$(basename "$a")/classes.jar" -d "$T/test-classes"
  done
  exit 0
fi
rm -rf "$T/aar" "$T/gen" "$T/ids"
mkdir -p "$T/aar" "$T/classes" "$T/gen" "$T/ids/values" "$T/tmp" "$T/test-classes/com/android/tools"
res=() packages=()
for a in "$T"/aars/*/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt v1 knows neither <id name=".."/> nor a format on a framework attribute.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Every library id is declared up front: aapt v1 rejects forward @id/ references.
{
  echo '<resources>'
  cat "$T"/aar/*/R.txt | awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
  echo '</resources>'
} > "$T/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -S "$T/ids" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$T/gen" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.html.viewer.editor.pdf.converter
EOF
