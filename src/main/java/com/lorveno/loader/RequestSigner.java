/*
 * Signs an outgoing HttpRequest and throws SignException when the body or the credentials are
 * null. It copies the body's nonce into the credentials, then digests the credentials' signature
 * content with the body's timestamp. It joins the body text, nonce, lowercased app id and encoded
 * digest into one header value. TokenBody bodies also get their token written to signatureHeader.
 * Finally, credentials.attach receives the request, body and header value.
 */
package com.lorveno.loader;

public class RequestSigner implements RequestProcessor {
    public static final String signatureHeader = StringDecryptor.decrypt("");

    @Override
    public void process(HttpRequest request, RequestBody2 body) throws SignException {
        if (body == null) {
            throw new SignException(new SignatureError(StringDecryptor.decrypt("")));
        }
        Credentials credentials = (Credentials) request.getCredentials();
        if (credentials != null) {
            // Unchecked cast: a body that is not a SignedRequest fails with ClassCastException,
            // not SignException.
            SignedRequest signedRequest = (SignedRequest) body;
            String nonce = signedRequest.getNonce();
            // Set before buildSignature runs so the credentials hold this nonce when the signature
            // content is built.
            credentials.setNonce(nonce);
            String sign = sign(credentials.buildSignature(request), signedRequest.getTimestamp());
            String bodyContent = body.getBody();
            String currentNonce = signedRequest.getNonce();
            String signRawString = StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + bodyContent + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + nonce + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + currentNonce + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + credentials.getAppId().toLowerCase() + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + sign;
            request.removeHeader(StringDecryptor.decrypt(""));
            request.setHeader(StringDecryptor.decrypt(""), signRawString);
            if (body instanceof TokenBody) {
                String token = ((TokenBody) body).getToken();
                // Removed and then set, like the signed header above.
                request.removeHeader(signatureHeader);
                request.setHeader(signatureHeader, token);
            }
            credentials.attach(request, body, signRawString);
            return;
        }
        throw new SignException(new SignatureError(StringDecryptor.decrypt("")));
    }

    /**
     * Returns the encoded digest as a String, or an empty string when CryptoUtil.digest yields
     * null.
     */
    public final String sign(String signingContent, String timestamp) {
        byte[] digest = CryptoUtil.digest(signingContent, timestamp);
        if (digest != null) {
            return new String(CryptoUtil.encode(digest));
        }
        return "";
    }
}
