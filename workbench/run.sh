#!/usr/bin/env bash
# Starts the Eclipse 4.33 IDE workbench, assembled from the Eclipse jars the Maven build copied to
# target/eclipse/jars, with the built plug-in installed.
#   bash workbench/run.sh          the IDE, in the workspace target/workspace
#   bash workbench/run.sh test     the IDE with the test fragment: runs the in-workbench tests, exits
# Runs on $DISPLAY, or under Xvfb where there is none. Extra JVM options: CODESEARCH_VM_ARGS.
set -euo pipefail
cd "$(dirname "$0")/.."
mode=${1:-start}
base=target/eclipse
jars=$base/jars
plugins=$base/plugins
[ -f target/com.draritra.codesearch.eclipse-1.0.0.jar ] && [ -d "$jars" ] || mvn -B -q -DskipTests package

rm -rf "$plugins" && mkdir -p "$plugins"
# Served jars that lack the OSGi names the workbench requires get a manifest of their own.
bundle() { # bundle NAME VERSION JAR... : one bundle exporting every package of the jars
  local name=$1 version=$2 tmp; shift 2
  tmp=$(mktemp -d)
  for j in "$@"; do unzip -qo "$j" -d "$tmp"; done
  rm -f "$tmp"/META-INF/MANIFEST.MF "$tmp"/META-INF/*.SF "$tmp"/META-INF/*.RSA
  local pkgs
  pkgs=$(cd "$tmp" && find . -name '*.class' -printf '%h\n' | sort -u | sed 's|^\./||; s|/|.|g; s|$|;version="'$version'"|' | paste -sd, -)
  { echo "Manifest-Version: 1.0"; echo "Bundle-ManifestVersion: 2"
    echo "Bundle-SymbolicName: $name"; echo "Bundle-Version: $version"
    echo "Export-Package: $pkgs" | fold -w 70 | sed '2,$s/^/ /'; } > "$tmp.mf"
  jar --create --file "$plugins/$name-$version.jar" --manifest "$tmp.mf" -C "$tmp" .
  rm -rf "$tmp" "$tmp.mf"
}
bundle org.apache.batik.css 1.17.0 $jars/batik-css-*.jar $jars/batik-util-*.jar $jars/batik-i18n-*.jar \
  $jars/batik-constants-*.jar $jars/batik-shared-resources-*.jar $jars/xmlgraphics-commons-*.jar
bundle org.w3c.css.sac 1.3.0 $jars/xml-apis-ext-*.jar
jxpath=$(ls $jars/commons-jxpath-*.jar)
cp "$jxpath" "$plugins/" && tmp=$(mktemp -d) && (cd "$tmp" && unzip -qo "$OLDPWD/$jxpath" META-INF/MANIFEST.MF) \
  && sed -i 's/^Bundle-SymbolicName: .*/Bundle-SymbolicName: org.apache.commons.jxpath/' "$tmp/META-INF/MANIFEST.MF" \
  && (cd "$tmp" && jar --update --file "$OLDPWD/$plugins/$(basename "$jxpath")" --manifest META-INF/MANIFEST.MF 2>/dev/null) ; rm -rf "$tmp"
for j in $jars/*.jar; do
  case $(basename "$j") in
    batik-*|xmlgraphics-commons-*|org.eclipse.equinox.launcher-*|xml-apis-ext-*|commons-jxpath-*|commons-logging-*|osgi.annotation-*|animal-sniffer-*) ;;
    *) cp "$j" "$plugins/" ;;
  esac
done
cp target/com.draritra.codesearch.eclipse-1.0.0.jar "$plugins/"
[ "$mode" = test ] && cp target/com.draritra.codesearch.eclipse-1.0.0-tests.jar "$plugins/"

osgi=$(ls $plugins/org.eclipse.osgi-3*.jar)
config=$base/configuration-$mode
rm -rf "$config" && mkdir -p "$config"
entries=()
for j in $plugins/*.jar; do
  [ "$j" = "$osgi" ] && continue
  case $(basename "$j") in
    org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) entries+=("reference:file:$PWD/$j@2:start") ;;
    org.eclipse.core.runtime-*) entries+=("reference:file:$PWD/$j@start") ;;
    *) entries+=("reference:file:$PWD/$j") ;;
  esac
done
{ echo "osgi.bundles=$(IFS=,; echo "${entries[*]}")"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "eclipse.application=org.eclipse.ui.ide.workbench"
  echo "osgi.instance.area.default=$PWD/target/workspace"; } > "$config/config.ini"

workspace=$PWD/target/workspace
[ "$mode" = test ] && workspace=$PWD/target/test-workspace && rm -rf "$workspace"
mkdir -p "$workspace"
# Master password source of Equinox secure storage, so secret settings work without a dialog.
[ -f $base/password ] || head -c 24 /dev/urandom | base64 > $base/password

cmd=(java -Dosgi.framework="file:$PWD/$osgi" ${CODESEARCH_VM_ARGS:-} -jar $jars/org.eclipse.equinox.launcher-*.jar
     -install "$PWD/$base" -configuration "$config" -data "$workspace" -consoleLog
     -eclipse.password "$base/password" -eclipse.keyring "$workspace/.secure_storage")
[ -n "${DISPLAY:-}" ] || cmd=(xvfb-run -a -s "-screen 0 1600x1000x24" "${cmd[@]}")
[ "$mode" = test ] || exec "${cmd[@]}"
# The test fragment prints "N passed, N failed" and closes the workbench.
timeout 900 "${cmd[@]}" > target/workbench-tests.log 2>&1 || true
cat target/workbench-tests.log
summary=$(grep -E '^[0-9]+ passed, [0-9]+ failed$' target/workbench-tests.log | tail -n 1)
echo "${summary:-0 passed, 1 failed}"
[[ "$summary" == *" passed, 0 failed" ]]
