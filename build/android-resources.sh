#!/usr/bin/env bash
# Android build steps Maven has no plugin for here (run by exec-maven-plugin in generate-sources):
# unpacks the AARs' classes onto the class paths, compiles the app's and the AARs' resources with
# Debian's aapt (R classes for the libraries; the app's own R.java is committed and kept), and
# tells Robolectric where the compiled resources are.
set -euo pipefail
T=${1:?build directory}
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"

unpack() { # $1 aar file, $2 class output directory
  local name dir
  name=$(basename "$1" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
    touch "$dir/.done"
  fi
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# Library resources, rewritten where aapt v1 lacks aapt2's syntax or the framework lacks an attribute.
LIB_RES=()
PACKAGES=()
for aar in "$T"/aars/main/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$dir/.res-fixed" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="lStar" format="float"/>#g'
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -e 's#android:lStar="[^"]*"##g'
      touch "$dir/.res-fixed"
    fi
    LIB_RES+=("$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# The app's resources with public.xml completed for aapt v1 (see build/pin-types.py).
rm -rf "$T/app-res"; cp -r "$BASE/src/main/res" "$T/app-res"
python3 "$BASE/build/pin-types.py" "$T/app-res/values/public.xml" "$BASE/src/main/res/values/public.xml" \
  "$T/app-res" "${LIB_RES[@]}"
RES_ARGS=(-S "$T/app-res")
for res in "${LIB_RES[@]}"; do RES_ARGS+=(-S "$res"); done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
if aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"; then
  # The app's R.java is committed with fixed ids; public.xml makes aapt agree with it.
  rm -f "$T/generated-sources/r/com/melbelix/arrangingdisks/R.java"
elif [ "${ALLOW_AAPT_FAIL:-}" = 1 ]; then
  echo "aapt failed; going on without library R classes (ALLOW_AAPT_FAIL=1)" >&2
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
else
  exit 1
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.melbelix.arrangingdisks
PROPS
