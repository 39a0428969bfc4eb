#!/usr/bin/env bash
# Debian's aapt and the framework resources it links against; the Maven build calls aapt.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  apt-get install -y aapt android-framework-res unzip
fi
