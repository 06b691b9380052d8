#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied: classes (and libs/*.jar) into target/classes (main)
# or target/test-lib-classes (test-only), res/ and R.txt into target/aar/<name>/ for aapt.
# aapt v1 and Debian's API 29 framework-res need two rewrites of the res copies (<id name=> and android:lStar).
set -euo pipefail
target="$1"
rm -rf "$target/aar" "$target/test-lib-classes"
mkdir -p "$target/aar" "$target/classes" "$target/test-lib-classes"
: > "$target/aar-res-dirs.txt"; : > "$target/aar-packages.txt"
for aar in "$target"/all-aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  out="$target/classes"
  [ -f "$target/aars/$name.aar" ] || out="$target/test-lib-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' >/dev/null 2>&1
  done
  [ "$out" = "$target/classes" ] || continue
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g; s#android:lStar="[^"]*"##g; /<attr name="android:lStar"[^>]*\/>/d' {} +
    echo "$dir/res" >> "$target/aar-res-dirs.txt"
  fi
  if [ -s "$dir/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
  fi
done
