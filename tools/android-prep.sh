#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   android-prep.sh <basedir> <target dir> <framework jar/apk for aapt2 -I>
# 1. unzips each AAR that maven-dependency-plugin copied to target/aar-files/
# 2. puts each AAR's classes.jar and libs/*.jar into target/classes (compile + test class path)
# 3. compiles app + AAR resources with Debian's aapt2 and links them into target/resources.ap_,
#    writing R.java for the app package and for every AAR package that has resources.
set -euo pipefail
BASE=$1; T=$2; FRAMEWORK=$3
AARS=$T/aars; FLAT=$T/aapt2-flat; GEN=$T/generated-sources/r
mkdir -p "$AARS" "$FLAT" "$GEN" "$T/classes"

unz() { unzip -qqo "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11 = a pattern matched nothing

# Debian's aapt2 (Android 10) predates <macro> (material >= 1.11 uses it): expand textually.
expand_macros() {
  perl -e '
    my @f = split /\n/, `find "$ARGV[0]" -name "*.xml"`; my %m;
    for (@f) { open my $h, "<", $_ or die; local $/; my $s = <$h>;
               $m{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    exit 0 unless %m;
    for my $f (@f) { open my $h, "<", $f or die; local $/; my $s = <$h>; close $h; my $o = $s;
      $s =~ s/^[ \t]*<macro name="[^"]+">[^<]*<\/macro>[ \t]*\r?\n//mg;
      $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n"}ge;
      if ($s ne $o) { open $h, ">", $f or die; print $h $s; close $h } }' "$1"
}

pkgs=(); overlays=(); assets=()
for aar in "$T"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  n=$(basename "$aar" .aar); d=$AARS/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d" "$FLAT/$n.zip"; mkdir -p "$d"
    unz "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt'
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" -d "$T/classes" -x 'META-INF/versions/*' 'module-info.class' 'META-INF/MANIFEST.MF'
    done
    # androidx.media's notification layouts crash Debian's aapt2 2.19 (segfault in link); the app
    # shows no media notification, so its resources stay out.
    if [ "$n" != androidx.media.media ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      expand_macros "$d/res"
      aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
    fi
    touch "$d/.done"
  fi
  [ -f "$FLAT/$n.zip" ] && overlays+=(-R "$FLAT/$n.zip")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

rm -f "$FLAT/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
rm -rf "$GEN"; mkdir -p "$GEN"
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets" "${assets[@]}")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
# app flat last, as an overlay, so the app can override library resources
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay --java "$GEN" "${assets[@]}" \
  "${overlays[@]}" -R "$FLAT/app.zip" 2>&1 | { grep -v 'Unknown chunk type' || true; }
# Library R classes: thin subclasses of the app's R inner classes (same ids; the JVM finds
# static fields in superclasses). Saves compiling one full R copy per AAR package.
APP_R="$GEN/${APP_PKG//.//}/R.java"
sed -i 's/^  public static final class /  public static class /' "$APP_R"
kinds=$(sed -n 's/^  public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
# In-tree SDK packages, and the stand-in libraries in stubs/, whose code names its own R share the app's resources.
pkgs+=(com.brinotor.smlibrary com.brinomex.androidbase com.telnevio.androidthirdpartylogin skin.support com.facebook
       com.veltavia.gpsstatus me.galnetra.countrycodeselector com.welnolor.sdk com.smart.xmlyaudiolibrary)
for p in "${pkgs[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
