# JVM settings that point the code's fixed hosts codesearch.example and git.example at the stand-in
# on this machine and trust its certificate; source it, then pass "${STUB_VM_ARGS[@]}" to java.
stub_root=$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)
STUB_VM_ARGS=(-Djdk.net.hosts.file="$stub_root/stubs/hosts"
  -Djavax.net.ssl.trustStore="$stub_root/target/stub/truststore.p12"
  -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12)
