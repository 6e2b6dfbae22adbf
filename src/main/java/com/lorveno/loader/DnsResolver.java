package com.lorveno.loader;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class DnsResolver {
    public static List resolveHost(String str) throws UnknownHostException {
        if (str == null) {
            throw new UnknownHostException(StringDecryptor.decrypt(""));
        }
        try {
            return Arrays.asList(InetAddress.getAllByName(str));
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException(StringDecryptor.decrypt("") + str);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
