#!/usr/bin/env bash
# Starts the stand-in server (stubs/CodeTableServer.java) on 127.0.0.1:443 for the hosts
# codesearch.example and git.example, with the HTTP Basic credentials given:
#   bash stubs/run.sh [USER [PASSWORD]]     (default USERNAME_PLACEHOLDER / PASSWORD_PLACEHOLDER)
# It makes a self-signed certificate for both host names at each start, and the trust store that
# clients pass as -Djavax.net.ssl.trustStore (see stubs/vm-args.sh). Port 443 needs root.
set -euo pipefail
cd "$(dirname "$0")/.."
work=target/stub
[ -d target/classes/lib ] || mvn -B -q -DskipTests package
rm -rf "$work" && mkdir -p "$work"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 365 -dname CN=codesearch.example \
  -ext SAN=dns:codesearch.example,dns:git.example,dns:localhost -storetype PKCS12 \
  -keystore "$work/server.p12" -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -alias stub -keystore "$work/server.p12" -storepass changeit -file "$work/stub.cer" 2>/dev/null
keytool -importcert -noprompt -alias stub -file "$work/stub.cer" -storetype PKCS12 \
  -keystore "$work/truststore.p12" -storepass changeit 2>/dev/null
exec java -cp "target/classes:target/classes/lib/*" stubs/CodeTableServer.java \
  stubs/data "$work" "$work/server.p12" changeit "${1:-USERNAME_PLACEHOLDER}" "${2:-PASSWORD_PLACEHOLDER}" 443
