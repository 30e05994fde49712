// Stand-in for the device's Android Keystore (see AndroidKeyStoreProvider): the AES KeyGenerator.
// init(KeyGenParameterSpec) names the alias; generateKey() makes a random AES key of the spec's
// size (128 bits when the spec gives none) and stores it under that alias, replacing any old one.
package com.garnorel.stubs.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Unlike the Android Keystore, it gives the raw key bytes in a SecretKeySpec and ignores the
 * spec's purposes, block modes and user-authentication settings.
 */
public class AndroidKeyStoreAesKeyGenerator extends KeyGeneratorSpi {
    private static final int DEFAULT_KEY_SIZE = 128;

    private KeyGenParameterSpec mSpec;
    private SecureRandom mRandom;

    @Override
    protected void engineInit(SecureRandom random) {
        // The platform generator throws UnsupportedOperationException here, not
        // IllegalStateException.
        throw new IllegalStateException("initialise with a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required, got " + params);
        }
        KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
        int keySize = spec.getKeySize();
        if (keySize != -1 && keySize != 128 && keySize != 192 && keySize != 256) {
            throw new InvalidAlgorithmParameterException("unsupported AES key size " + keySize);
        }
        mSpec = spec;
        mRandom = random != null ? random : new SecureRandom();
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
        throw new IllegalStateException("initialise with a KeyGenParameterSpec");
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (mSpec == null) {
            throw new IllegalStateException("not initialised");
        }
        int keySize = mSpec.getKeySize() == -1 ? DEFAULT_KEY_SIZE : mSpec.getKeySize();
        byte[] keyBytes = new byte[keySize / 8];
        mRandom.nextBytes(keyBytes);
        SecretKey key = new SecretKeySpec(keyBytes, "AES");
        AndroidKeyStoreSpi.store(mSpec.getKeystoreAlias(), key);
        return key;
    }
}
