#!/bin/sh
# Run by Maven (antrun, generate-sources) after maven-dependency-plugin copied the resolved AARs to
# target/aar-files/main (compile+runtime scope) and target/aar-files/test (test scope only).
#  - unpacks every AAR to target/aar/<name>
#  - classes.jar + libs/*.jar  ->  target/aar-classes (main) or target/aar-test-classes (test only)
#  - one aapt run over src/main/res + every main AAR's res -> target/aapt/resources.ap_ and R.java for
#    the app package, every AAR's package and the extra packages given.
# Usage: sh aar.sh <app package> <extra R packages, colon separated, may be empty>
set -eu
T=target
rm -rf $T/aar $T/aapt $T/aar-classes $T/aar-test-classes
mkdir -p $T/aar $T/aapt/r $T/aar-classes $T/aar-test-classes
RES="-S src/main/res"
PKGS="$2"
for scope in main test; do
  for f in $T/aar-files/$scope/*.aar; do
    [ -f "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    out=$T/aar-classes; [ $scope = test ] && out=$T/aar-test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ]; then
      RES="$RES -S $d/res"
      # aapt v1 does not know aapt2's <id name=".."/> and refuses a format on a re-declared android: attr
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
        -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
    fi
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  done
done
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/aapt/r -F $T/aapt/resources.ap_ \
  --custom-package "$1" --extra-packages "$(echo "$PKGS" | sed 's/^://')"
