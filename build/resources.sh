#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path and runs
# Debian's aapt to make R (the app's and the libraries') and the resources apk Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
T=target; mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
res=(); pkgs=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for a in $T/aar/$scope/*.aar; do
    [ -e "$a" ] || continue
    d=$T/aar/x/$(basename "$a" .aar)
    if [ ! -d "$d" ]; then
      unzip -qo "$a" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
      # aapt2-only forms that Debian's aapt does not read
      [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' -e 's|android:lStar="[^"]*"||g' {} +
    fi
    # the support library AARs under SmartRefreshLayout clash with androidx resources: classes only
    case $(basename "$a") in support-*|recyclerview-v7-*|viewpager-*|design-*|coordinatorlayout-28*) continue ;; esac
    if [ $scope = main ] && [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
assets=(); [ -d stubs/assets ] && assets=(-A stubs/assets)  # the poem API stand-in's data
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.apk
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=flc.ast\n' \
  "$base/src/main/AndroidManifest.xml" "$base/$T/resources.apk" > $T/test-classes/com/android/tools/test_config.properties
