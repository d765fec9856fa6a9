package com.android.mltcode.paycertificationapi;

public class SummaryRecord extends BasePacket
{

    public static final String PRODUCT_NAME = "Java Excel API";

    public String name;

   //buff
    public byte[] summaryBytes;

    public SummaryRecord(String documentTitle) {
        super(StatusCode2.CODE_92);
        // Fixed 112-byte payload, which getData returns as is.
        summaryBytes = new byte[112];

        //如果标题为空，则使用默认标题
        if (documentTitle == null) {
            documentTitle = "Java Excel API v" + Table.getVersion();
        }

        // 复制标题到summary缓冲
        IntegerHelper.writeString(documentTitle, summaryBytes, 0);

        /*
         * If documentTitle is not 112 bytes, blank pad the rest of summaryBytes.
         * Using bytes instead of chars for ASCII padding.
         */
        for (int i = documentTitle.length(); i < summaryBytes.length; i++) {
            // Padding starts at the title's character count, so a title of 112 characters or more
            // gets no padding.
            summaryBytes[i] = (byte) ' ';
        }

    }


    @Override
    public byte[] getData()
    {
       return summaryBytes;

    }
}
