// Stand-in for the device's Android Keystore (see AndroidKeyStoreProvider): the KeyStore side, an
// in-memory map alias → secret key shared by every KeyStore instance of this provider.
package com.garnorel.stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKey;

/**
 * Entries live in static maps shared by every instance and last only while the process runs, and
 * the stored key object itself is handed back with its material; the device keystore keeps keys
 * across restarts and gives out keys whose material it does not expose.
 */
public class AndroidKeyStoreSpi extends KeyStoreSpi {
    private static final Map<String, SecretKey> KEYS = new LinkedHashMap<>();
    private static final Map<String, Date> DATES = new LinkedHashMap<>();

    static void store(String alias, SecretKey key) {
        synchronized (KEYS) {
            KEYS.put(alias, key);
            DATES.put(alias, new Date());
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        synchronized (KEYS) {
            return KEYS.get(alias);
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        synchronized (KEYS) {
            return DATES.get(alias);
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        // Private keys with certificate chains are refused here, though the device keystore
        // accepts them.
        if (!(key instanceof SecretKey)) {
            throw new KeyStoreException("only secret keys are kept: " + key);
        }
        store(alias, (SecretKey) key);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("encoded key entries are not supported");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        throw new KeyStoreException("certificate entries are not supported");
    }

    @Override
    public void engineDeleteEntry(String alias) {
        synchronized (KEYS) {
            KEYS.remove(alias);
            DATES.remove(alias);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        synchronized (KEYS) {
            return Collections.enumeration(new java.util.ArrayList<>(KEYS.keySet()));
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        synchronized (KEYS) {
            return KEYS.containsKey(alias);
        }
    }

    @Override
    public int engineSize() {
        synchronized (KEYS) {
            return KEYS.size();
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return engineContainsAlias(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("the Android Keystore cannot be written to a stream");
    }

    /** Like the device's keystore, loading takes no stream (load(null)) and there is nothing to read. */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("the Android Keystore takes no input stream");
        }
    }
}
