#!/bin/bash
# Makes the stand-in server's self-signed key pair (server.p12) and a trust store holding its
# certificate (trust.p12), both with password "changeit". Skipped when they exist.
set -euo pipefail
DIR=$1
[ -f "$DIR/trust.p12" ] && exit 0
mkdir -p "$DIR"
rm -f "$DIR/server.p12" "$DIR/server.cer"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
    -keystore "$DIR/server.p12" -storepass changeit -keypass changeit -dname "CN=stand-in server" \
    -ext "SAN=dns:localhost,dns:api.example,dns:stats.example,dns:services.example,dns:api.rides.example,dns:services.fleet.example,dns:api.happay.in,ip:127.0.0.1" >/dev/null 2>&1
keytool -exportcert -alias stub -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/server.cer" >/dev/null 2>&1
keytool -importcert -noprompt -alias stub -file "$DIR/server.cer" -keystore "$DIR/trust.p12" \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
