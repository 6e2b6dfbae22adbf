/*
 * Reads an XML response stream into a new AdSummary after the base class's parseXml step, and
 * turns XML or IO failures into AdNetworkException.
 */
package com.lorveno.loader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ConfigXmlParser extends AdLoaderBase {

  public AdSummary parsedConfig;

  @Override public void parseXml(AdRequestParam requestParam)
      throws AdException, AdNetworkException {
    super.parseXml(requestParam);
    // Replaced on every call, so a failed parse leaves a partly filled summary here.
    this.parsedConfig = new AdSummary();

    try {
      XmlDataParser.parseSummary(requestParam.getInputStream(), parsedConfig);
    } catch (XmlPullParserException e) {
      throw new AdNetworkException(ErrorCode.XML_PARSE_FAILED.getMessage(), e);
    } catch (IOException e) {
      throw new AdNetworkException(ErrorCode.IO_FAILED.getMessage(), e);
    }
  }
}
