/*
 * Supplies one shared Glide key whose updateDiskCacheKey writes no bytes into the digest, so it
 * adds nothing to any disk cache key it is part of.
 */
package app.ui;

import java.security.MessageDigest;

public final class EmptySignature implements com.bumptech.glide.load.Key
{
  private static final EmptySignature INSTANCE;

  public static EmptySignature getInstance()
  {
    return EmptySignature.INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(final MessageDigest messageDigest)
  {
  }

  @Override
  public String toString()
  {
    return "EmptySignature";
  }

  private EmptySignature()
  {
  }

  static
  {
    INSTANCE = new EmptySignature();
  }

}
