// Stand-in for the device's Android Keystore (the "AndroidKeyStore" JCA provider of an Android
// device, which Robolectric lacks). Tink's AndroidKeysetManager / AndroidKeystoreKmsClient and the
// app's BiometricUtil ask for it: KeyStore.getInstance("AndroidKeyStore") and
// KeyGenerator.getInstance("AES", "AndroidKeyStore") initialised with a KeyGenParameterSpec. Keys
// are kept in memory (for the life of the class loader) as plain AES SecretKeySpecs, so the JDK's
// or Conscrypt's Cipher can use them.
package com.garnorel.stubs.keystore;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    @SuppressWarnings("deprecation")
    private AndroidKeyStoreProvider() {
        super(NAME, 1.0, "In-memory stand-in for the Android Keystore");
        putService(new Service(this, "KeyStore", NAME, AndroidKeyStoreSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AndroidKeyStoreSpi();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AndroidKeyStoreAesKeyGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AndroidKeyStoreAesKeyGenerator();
            }
        });
    }

    /**
     * Adds the provider (once). A provider of that name from another class loader (e.g. an earlier
     * Robolectric sandbox) is replaced, since it would not know this loader's KeyGenParameterSpec.
     */
    public static synchronized void install() {
        Provider installed = Security.getProvider(NAME);
        if (installed != null && installed.getClass() == AndroidKeyStoreProvider.class) {
            return;
        }
        if (installed != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }
}
