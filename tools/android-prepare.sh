#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied into: classes on the class path, the app's R and
# small R classes for the library packages, and a linked resources.ap_ for Robolectric.
# usage: android-prepare.sh <basedir> <build-dir>
set -euo pipefail
BASE=$1; OUT=$2
AARFILES=$OUT/aar-files        # *.aar copied by dependency:copy-dependencies
AARS=$OUT/aars                 # one folder per AAR
CLASSES=$OUT/classes           # project output dir: on both compile and test class paths
GEN=$OUT/generated-sources/r
ANDROID_OUT=$OUT/android       # resources.ap_ and the manifest Robolectric reads
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.ucoky.zyhd
EXTRA_PKGS_ADD=com.kwad.sdk    # a package with no AAR whose R the code reads
# first-commit classes stand for these packages' R: no generated R for them
NO_R='^(com\.library\.middle|com\.lxj\.easyadapter|com\.bytedance\.gromore)$'
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f $FRAMEWORK ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AARS" "$GEN" "$ANDROID_OUT"; mkdir -p "$AARS" "$CLASSES" "$GEN" "$ANDROID_OUT"
SDIRS=(); PKGS=()
[ -d "$BASE/stubs/res" ] && SDIRS+=(-S "$BASE/stubs/res")
for f in "$AARFILES"/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  mkdir -p "$d"; unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$CLASSES"; done
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    # aapt v1 fix-ups of aapt2-era library resources
    find "$d/res" -path '*/values*/*.xml' -type f -exec perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
    find "$d/res" -type f -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    SDIRS+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${SDIRS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$ANDROID_OUT/resources.ap_"
# library R classes extend the app R's inner classes: the static fields are inherited, so library
# bytecode's getstatic androidx/x/R$id.foo resolves to com.ucoky.zyhd.R$id.foo
APP_R=$GEN/${APP_PKG//.//}/R.java
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$APP_R"
INNER=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PKGS[@]}" $EXTRA_PKGS_ADD | grep -v "^$APP_PKG\$" | grep -Ev "$NO_R" | sort -u); do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"; for c in $INNER; do echo "  public static final class $c extends $APP_PKG.R.$c { }"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
cp "$BASE/src/main/AndroidManifest.xml" "$ANDROID_OUT/AndroidManifest.xml"
echo "android-prepare: $(ls "$AARFILES" | wc -l) AARs linked"
