/*
 * Resolves a hostname to a list of all its addresses. A null hostname, or a NullPointerException
 * during lookup, surfaces as UnknownHostException; in the second case the message ends with the
 * hostname and the original exception is kept as the cause.
 */
package com.lorveno.loader;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class DnsResolver {
    public static List resolveHost(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException(StringDecryptor.decrypt(""));
        }
        try {
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException(StringDecryptor.decrypt("") + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
