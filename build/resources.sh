#!/bin/bash
# Build step called by the pom (generate-sources): unpacks the AARs that Maven copied to
# target/aar, puts their classes on the class path (target/classes), and runs Debian's aapt to
# make R classes (the app's com.sellano.acfw.R and each library's) and target/resources.ap_,
# which Robolectric loads through test_config.properties.
set -euo pipefail
target="$1"; framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/aar-x" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
  dir="$target/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# stand-ins' own resources (stubs/res), their packages listed in stubs/res/packages
if [ -f "$root/stubs/res/packages" ]; then
  res_args+=(-S "$root/stubs/res/res")
  while read -r p; do [ -n "$p" ] && packages+=("$p"); done < "$root/stubs/res/packages"
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sellano.acfw
PROPS
