package com.android.mltcode.paycertificationapi;

/**
 * A record holding a two-byte set of flags.
 *
 *
 */
public class SheetFlagsRecord extends BasePacket
{

  public static Logger5 LOGGER = Logger5.getLogger(SheetFlagsRecord.class);

  /**
   * The flags written by this record
   */
  public int flags;

  /**
   * Constants for the flags
   */
  public static final int FLAG_BIT_0100 = 0x0100;
  public static final int FLAG_BIT_0400 = 0x0400;
  public static final int FLAG_BIT_0800 = 0x0800;

  /**
   * The flags of a newly created record
   */
  public static final int DEFAULT_FLAGS = 1217;

  /**
   * Sets bit 0x0100 when the data is generated
   */
  public boolean flagA;

  /**
   * Sets bit 0x0400 when the data is generated
   */
  public boolean flagB;

  /**
   * Sets bit 0x0800 when the data is generated
   */
  public boolean flagC;

  /**
   * Reads the flags from the given record.
   *
   * @param cc the record to read from
   */
  public SheetFlagsRecord(ComponentContext cc)
  {
    super(cc);

    byte[] data = getRecord().getBytes();
    // The record must hold at least two bytes, or the indexing throws.
    this.flags = ByteUtils.getInt(data[0], data[1]);

    // All three flags start true here, so getData sets all three bits unless setFlagA(false) is
    // called first.
    this.flagA = true;
    this.flagB = true;
    this.flagC = true;
  }

  /**
   * Use 0x0100 bit or not.
   *
   * @param new_flag
   */
  public void setFlagA(boolean new_flag)
  {
    this.flagA = new_flag;
  }

  /**
   * Returns if the 0x0100 bit should be set.
   *
   * @return true if the 0x0100 bit is set
   */
  public boolean isFlagA()
  {
    return this.flagA;
  }

  /**
   * Turns the 0x0400 bit on; the argument is ignored.
   *
   * @param new_flag
   */
  public void setFlagB(boolean new_flag)
  {
    this.flagB = true;
  }

  /**
   * Turns the 0x0400 bit on; the argument is ignored.
   *
   * @param new_flag
   */
  public void enableFlagB(boolean new_flag)
  {
    this.flagB = true;
  }


  /**
   * Generates the data for this packet
   *
   * @return the data for this packet
   */
  @Override
  public byte[] getData()
  {
    byte[] data = new byte[2];

    // Bits are only ORed in, never cleared: a bit already in flags stays set even when its field
    // is false, and the result is kept in flags.
    if (this.flagA)
    {
      this.flags |= FLAG_BIT_0100;
    }

    if (this.flagB)
    {
      this.flags |= FLAG_BIT_0400;
    }

    if (this.flagC)
    {
      this.flags |= FLAG_BIT_0800;
    }

    ByteUtils.writeShort(this.flags, data, 0);

    return data;
  }

public SheetFlagsRecord()
  {
    super(StatusCode2.CODE_129);

    // Here the three booleans stay false, so getData writes DEFAULT_FLAGS unless setters turn bits
    // on.
    this.flags = DEFAULT_FLAGS;
  }
}
