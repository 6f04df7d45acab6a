// ti.amplitude's CommonJS main script: the module's API is its native methods, initialize and
// logEvent; this script adds nothing to them.
