#!/usr/bin/env bash
# Compiles the app's manifest and res/ with the libraries' res into target/alretra.ap_, writes the R classes
# of the app and of every library (--extra-packages), and tells Robolectric where the resource package is.
set -euo pipefail
root="$1"; libs="$2"; target="$3"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(); while read -r d; do res+=(-S "$d"); done < "$libs/aar-res-dirs.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(paste -sd: "$libs/aar-packages.txt")" \
  -J "$target/generated-sources/r" -F "$target/alretra.ap_"
echo "android_resource_apk=$target/alretra.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
