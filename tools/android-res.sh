#!/bin/bash
# Unpack AARs copied by maven-dependency-plugin, put their classes on the class path
# (main-scope AAR classes -> target/classes, test-only -> target/test-classes),
# then run Debian aapt over app res + every library res dir.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
M=src/main/AndroidManifest.xml
GEN=$T/generated-sources/r
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $M | head -1)
rm -rf "$T/aars" "$GEN"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$GEN"
declare -A MAIN=()
for f in "$T"/aar-main/*.aar; do [ -e "$f" ] && MAIN[$(basename "$f")]=1; done
RES_ARGS=(); PKGS=()
for f in "$T"/aar-all/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d="$T/aars/$n"
  mkdir -p "$d"; (cd "$d" && unzip -q -o "../../../$f")
  if [ -n "${MAIN[$n.aar]:-}" ]; then dest="$T/classes"; else dest="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -e "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$dest"
  done
  # library resources only for main-scope AARs
  if [ -n "${MAIN[$n.aar]:-}" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS+=("$p")
  fi
done
# aapt2-only syntax in library values that Debian aapt (v1) rejects:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> inside declare-styleable -> drop format
for d in "${RES_ARGS[@]}"; do
  [ "$d" = -S ] && continue
  find "$d" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;'
  # forward references to ids declared later (aapt2 tolerates, aapt v1 does not)
  find "$d" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
done
EXTRA=()
if [ ${#PKGS[@]} -gt 0 ]; then
  EXTRA=(--auto-add-overlay --extra-packages "$(IFS=:; echo "${PKGS[*]}")")
fi
for p in "$APP_PKG" "${PKGS[@]}"; do mkdir -p "$GEN/${p//.//}"; done
set -x
aapt package -f -m --no-version-vectors -J "$GEN" -M $M -S src/main/res "${RES_ARGS[@]}" \
  "${EXTRA[@]}" -I "$FRAMEWORK" -F "$T/res.apk"
