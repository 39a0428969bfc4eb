#!/usr/bin/env bash
# Debian's aapt, the framework resources it links against, and unzip: the Maven build calls them.
set -euo pipefail
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  apt-get install -y aapt android-framework-res unzip
fi
