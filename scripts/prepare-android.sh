#!/usr/bin/env bash
# Does what the Android Gradle plugin would do before compiling, for Maven: unpacks the AARs that
# maven-dependency-plugin copied (their classes into target/classes, the test ones into
# target/test-aar-classes), links the app's and the AARs' resources with Debian's aapt into
# target/skgd.ap_ and the libraries' R classes, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }

unpack() { # aar, classes folder
  local aar=$1 out=$2 dir=$target/aar-x/$(basename "$1" .aar)
  rm -rf "$dir"; mkdir -p "$dir" "$out"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  return 0
}

rm -rf "$target/aar-x" "$target/aar-res" "$gen"
mkdir -p "$target/aar-res" "$gen" "$target/tmp"
packages=()
res_dirs=()
for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$target/aar-x/$(basename "$aar" .aar)
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview.R is one of the app's own sources.
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads none of these three aapt2 forms.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  unpack "$aar" "$target/test-aar-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/skgd.ap_"
# The app's R and androidx.cardview.R are in src/main/java with the ids that public.xml pins.
rm -f "$gen/pl/selneria/skgd/R.java" "$gen/androidx/cardview/R.java"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/skgd.ap_
android_custom_package=pl.selneria.skgd
EOF
