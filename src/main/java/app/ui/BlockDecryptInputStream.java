/*
 * Decrypts a source stream in 8-byte blocks: fill reads one block, decryptBlock packs it into two
 * big-endian ints for TeaCipher.decipher and unpacks the result in place, and the read methods
 * hand out bytes from pos up to limit. In mode 2 each block is also XORed with the previous
 * ciphertext block, starting from the given iv. One byte of lookahead finds the final block, whose
 * last byte gives the padding to drop.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A filter input stream that decrypts the encrypted content stream to
 * its origin via a Block Cipher.
 */
public class BlockDecryptInputStream extends FilterInputStream {
  /**
   * The number of cipher rounds, clamped to the range 3 to 16.
   */
  private final int rounds;
  private byte[] block;
  private int pos, limit;
  /**
   * The decryption mode; 2 chains each block with the previous ciphertext block.
   */
  private int mode;

  private KeySchedule keySchedule;

  private byte[] iv;
  private byte[] prevBlock;
  private int[] words;
  /**
   * Integer.MAX_VALUE means no lookahead byte has been read yet.
   */
  private int nextByte = Integer.MAX_VALUE;

  public BlockDecryptInputStream(InputStream in, int[] key, byte[] iv, int rounds, boolean largeIv, int mode) {
    super(in);
    // For example, 0 becomes 3 and 20 becomes 16.
    this.rounds = Math.min(Math.max(rounds, 3), 16);
    block = new byte[8];
    this.iv = new byte[8];
    prevBlock = new byte[8];
    words = new int[2];
    // Starting pos at 8 makes the first fill read a block.
    pos = limit = 8;
    this.mode = mode;
    if (mode == 2) {
      System.arraycopy(iv, 0, this.iv, 0, 8);
    }
    keySchedule = new KeySchedule(key, this.rounds, true, largeIv);
  }

  @Override
  public int read() throws IOException {
    fill();
    if (pos >= limit) {
      return -1;
    }
    return block[pos++] & 255;
  }

  @Override
  public int read(byte[] buf, int off, int len) throws IOException {
    int i = off;
    int j = off + len;
    while (i < j) {
      fill();
      if (pos >= limit) {
        if (i == off) {
          return -1;
        }
        // Returns the count copied so far; -1 is returned only when nothing was copied.
        return len - (j - i);
      }
      buf[i++] = block[pos++];
    }

    return len;
  }

  @Override
  public long skip(long n) throws IOException {
    long count;
    for (count = 0L; count < n; count++) {
      if (read() == -1) {
        break;
      }
    }
    return count;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int available() throws IOException {
    // May call fill and so read a new block before counting its unread bytes.
    return fill() - pos;
  }

  private void decryptBlock() {
    if (mode == 2) {
      // Saved before in-place decryption because this ciphertext becomes the next block's iv.
      System.arraycopy(block, 0, prevBlock, 0, block.length);
    }
    // Masking after each shift stops sign extension: byte 0x80 adds 0x80, not 0xFFFFFF80.
    int lh = block[0] << 24 & 0xff000000;
    lh += block[1] << 16 & 0xff0000;
    lh += block[2] << 8 & 0xff00;
    lh += block[3] & 0xff;
    int rh = block[4] << 24 & 0xff000000;
    rh += block[5] << 16 & 0xff0000;
    rh += block[6] << 8 & 0xff00;
    rh += block[7] & 0xff;
    TeaCipher.decipher(lh, rh, rounds, keySchedule.subkeys, keySchedule.sums, words);
    lh = words[0];
    rh = words[1];
    block[0] = (byte) (lh >> 24);
    block[1] = (byte) (lh >> 16);
    block[2] = (byte) (lh >> 8);
    block[3] = (byte) lh;
    block[4] = (byte) (rh >> 24);
    block[5] = (byte) (rh >> 16);
    block[6] = (byte) (rh >> 8);
    block[7] = (byte) rh;
    if (mode == 2) {
      xorIv();
      System.arraycopy(prevBlock, 0, iv, 0, prevBlock.length);
    }
  }

  private void xorIv() {
    for (int i = 0; i < 8; i++) {
      block[i] ^= iv[i];
    }
  }

  /**
   * Reads and decrypts the next block once the current one is used up.
   * The last block is padded; its final byte gives the padding length.
   */
  private int fill() throws IOException {
    if (nextByte == Integer.MAX_VALUE) {
      nextByte = in.read();
    }
    if (pos == 8) {
      int c;
      // The lookahead byte is this block's first byte, so only seven more are read.
      block[0] = (byte) nextByte;
      if (nextByte < 0) {
        throw new IllegalStateException("unexpected block size");
      }
      int off = 1;
      do {
        c = in.read(block, off, 8 - off);
        if (c <= 0) {
          break;
        }
        off += c;
      } while (off < 8);
      if (off < 8) {
        throw new IllegalStateException("unexpected block size");
      }
      decryptBlock();
      nextByte = in.read();
      pos = 0;
      // With no byte after this block, its last byte counts padding: block[7] = 3 gives limit 5.
      limit = nextByte < 0 ? 8 - (0xff & block[7]) : 8;
    }
    return limit;
  }
}
