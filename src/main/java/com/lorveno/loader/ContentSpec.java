package com.lorveno.loader;

import com.airbnb.lottie.LottieDrawable;

public class ContentSpec implements ContentModel {
  public final String name;
  public final int index;
  public final ContentConfig config;

  public String getName() {
    return this.name;
  }

  public ContentSpec(String name, int index, ContentConfig config) {
    this.name = name;
    this.index = index;
    this.config = config;
  }

  @Override
  public String toString() {
    return StringDecryptor.decrypt("") + this.name + StringDecryptor.decrypt("") + this.index + "}";
  }

  public ContentConfig getConfig() {
    return this.config;
  }

  @Override
  public Content createContent(LottieDrawable d, Layer l) {
    return new ContentImpl(d, l, this);
  }
}
