/*
 * Decodes one subframe from a BitInputStream. Subframe.read checks that the type fits in six bits,
 * picks a subclass by type range, and that subclass's constructor reads its fields from the reader
 * in a fixed order. The base constructor derives the value bit width paramBits from the
 * FrameHeader and the channel, and every subclass that reads values uses that width. Predictive
 * subclasses fill a warm-up array and finish with readPartition, whose inner Residual reads
 * per-partition parameters using the outer subframe's blockSize and type.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;

public abstract class Subframe {

    public final int type;
    public final int blockSize;
    public final FrameHeader header;
    /**
     * Stays zero while the subclass constructor runs; read assigns it only after construction.
     */
    public int index;
    public final int paramBits;

    public Subframe(int type, int channel, FrameHeader header) {
        this.type = type;
        this.header = header;
        this.blockSize = header.getBlockSize();
        // For example, an offset of 16 with coding type 10 on channel 0 gives paramBits 17, while
        // the same coding type on channel 1 stays at 16.
        int paramBits = header.getOffset();
        // Side channels of stereo decorrelation modes carry one extra bit per sample
        if (header.getCodingType() == 9 && channel == 1) {
            paramBits += 1;
        }
        if (header.getCodingType() == 10 && channel == 0) {
            paramBits += 1;
        }
        if (header.getCodingType() == 11 && channel == 1) {
            paramBits += 1;
        }
        this.paramBits = paramBits;
    }

    public abstract String getName();

    /**
     * Each constructor starts reading at once, so the reader must sit at this subframe's first
     * field; afterwards it sits past whatever the chosen constructor consumed.
     */
    public static Subframe read(int subframeType,
                                int channel,
                                int index,
                                FrameHeader header,
                                BitInputStream reader) throws IOException {
        // Rejects anything outside 0 to 63, such as -1 or 64; this bound also caps the LPC range,
        // whose own check has no upper limit.
        if (subframeType < 0 || subframeType >= 64) {
            throw new IllegalArgumentException("Type must be a un-signed 6 bit number, " +
                    "found " + subframeType);
        }
        Subframe subframe;
        // Dispatch works by range: 0 is constant, 1 is verbatim, 8 to 15 are fixed and 32 to 63
        // are LPC. The remaining values, 2 to 7 and 16 to 31, fall through to ReservedSubframe,
        // which reads no bits.
        if (ConstantSubframe.isConstant(subframeType)) {
            subframe = new ConstantSubframe(channel, header, reader);
        } else if (VerbatimSubframe.isVerbatim(subframeType)) {
            subframe = new VerbatimSubframe(channel, header, reader);
        } else if (FixedSubframe.isFixed(subframeType)) {
            subframe = new FixedSubframe(subframeType, channel, header, reader);
        } else if (LpcSubframe.isLpc(subframeType)) {
            subframe = new LpcSubframe(subframeType, channel, header, reader);
        } else {
            subframe = new ReservedSubframe(header);
        }
        subframe.index = index;
        return subframe;
    }

    public int getType() {
        return type;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getIndex() {
        return index;
    }

    public int getParamBits() {
        return paramBits;
    }

    /**
     * Reads a 2-bit coding method and then a 4-bit partition order; method 0 builds a residual
     * with 4-bit Rice parameters, and method 1 uses 5-bit ones.
     */
    public Residual readPartition(BitInputStream reader) throws IOException {
        int codingMethod = reader.readBits(2);
        // Methods 2 and 3 return null without reading the partition order, so a predictive
        // subframe's residual may be null.
        if (codingMethod > 1) {
            return null;
        }
        int partitionType = reader.readBits(4);
        if (codingMethod == 0) {
            return new RiceResidual( partitionType, reader);
        } else {
            return new Rice2Residual(partitionType, reader);
        }
    }

    /**
     * Non-static so that it can read the enclosing subframe's blockSize and type, where type is
     * the predictor order for fixed and LPC subframes. Construction reads every partition's
     * parameter and samples from the reader.
     */
    public class Residual {

        public final int order;
        public final int partitionCount;
        public final int[] parameters;

        public Residual(int order,
                        int paramBits,
                        int escape,
                        BitInputStream reader) throws IOException {
            this.order = order;
            // Order 0 gives one partition and order 4 gives 16; the parameters array holds one
            // entry per partition.
            partitionCount = 1 << order;
            parameters = new int[partitionCount];

            int partitionSize;
            if (order > 0) {
                // For example, blockSize 4096 with order 2 gives four partitions of 1024 samples,
                // and the first of them then loses the warm-up count below.
                partitionSize = blockSize >> order;
            } else {
                // With a single partition, the warm-up samples are subtracted here instead; for
                // example, 4096 minus predictor order 2 gives 4094.
                partitionSize = blockSize - type;
            }
            for (int partition = 0; partition < partitionCount; partition++) {
                int param = reader.readBits(paramBits);
                int partitionSamples = partitionSize;
                // The first partition excludes the warm-up samples
                if (order == 0 || partition > 0) {
                    partitionSamples = partitionSize;
                } else {
                    partitionSamples = partitionSize - type;
                }
                if (param == escape) {
                    // Escaped partition: samples are stored unencoded with a 5-bit width
                    param = reader.readBits(5);
                    for (int i = 0; i < partitionSamples; i++) {
                        int sample = reader.readBits(param);
                    }
                } else {
                    // Each non-escaped sample is a zero run followed by param bits, so a param of
                    // 0 reads only the run.
                    for (int i = 0; i < partitionSamples; i++) {
                        int k = reader.readZeroRun();
                        int u = reader.readBits(param);
                    }
                }
                // For an escaped partition this stores the 5-bit raw width that was just read, not
                // the escape value.
                parameters[partition] = param;
            }
        }

        public String getName() {
            return "UNKNOWN";
        }

        public int[] getParameters() {
            return parameters;
        }

        public int getPartitionCount() {
            return partitionCount;
        }

        public int getOrder() {
            return order;
        }
    }

    public class RiceResidual extends Residual {
        public static final int PARAM_BITS = 4;
        /**
         * All ones in four bits, which is 15, marks an escaped partition.
         */
        public static final int ESCAPE = (1 << PARAM_BITS) - 1;

        public RiceResidual(int order, BitInputStream reader)
                throws IOException {
            super(order, PARAM_BITS, ESCAPE, reader);
        }

        @Override
        public String getName() {
            return "RICE";
        }
    }

    public class Rice2Residual extends Residual {
        public static final int PARAM_BITS = 5;
        /**
         * All ones in five bits, which is 31, is the escape marker for this coding method.
         */
        public static final int ESCAPE = (1 << PARAM_BITS) - 1;

        public Rice2Residual(int order, BitInputStream reader)
                throws IOException {
            super(order, PARAM_BITS, ESCAPE, reader);
        }

        @Override
        public String getName() {
            return "RICE2";
        }
    }

    /**
     * Base for fixed and LPC subframes, whose type field holds the predictor order; both fill
     * warmup and residual in their constructors.
     */
    public static class PredictiveSubframe extends Subframe {
        public Residual residual;
        public int[] warmup;

        public PredictiveSubframe(int type, int channel, FrameHeader header) {
            super(type, channel, header);
        }

        @Override
        public String getName() {
            return "UNKNOWN";
        }

        public Residual getResidual() {
            return residual;
        }

        public int[] getWarmup() {
            return warmup;
        }
    }

    public static class FixedSubframe extends PredictiveSubframe {

        private static final int FIRST_FIXED_TYPE = 8;

        private static final int LAST_FIXED_TYPE = 15;

        public FixedSubframe(int type,
                             int channel,
                             FrameHeader header,
                             BitInputStream reader) throws IOException {
            // The low three bits give the order: type 12 gives order 4, and type 8 gives order 0
            // and so no warm-up samples.
            super(type & 7, channel, header);
            // Reads one warm-up value of paramBits per order, then the residual, whose first
            // partition is shortened by the same order.
            warmup = new int[getType()];
            for (int i = 0; i < getType(); i++) {
                warmup[i] = reader.readBits(getParamBits());
            }
            residual = readPartition(reader);
        }

        public static boolean isFixed(int type) {
            return type >= FIRST_FIXED_TYPE && type <= LAST_FIXED_TYPE;
        }

        @Override
        public String getName() {
            return "FIXED";
        }
    }

    public static class LpcSubframe extends Subframe.PredictiveSubframe {
        public final int[] coefficients;
        public final int precision;
        public final int shift;

        public LpcSubframe(int type,
                           int channel,
                           FrameHeader header,
                           BitInputStream reader) throws IOException {
            // The low five bits plus one give an order from 1 to 32; for example, type 40 gives
            // order 9.
            super((type & 31) + 1, channel, header);
            warmup = new int[getType()];
            for (int i = 0; i < getType(); i++) {
                warmup[i] = reader.readBits(getParamBits());
            }
            // The reads come in this order: a 4-bit precision stored minus one (so 1 to 16), a
            // 5-bit shift (0 to 31), then one coefficient per order at that precision.
            precision = reader.readBits(4) + 1;
            shift = reader.readBits(5);
            coefficients = new int[getType()];
            for (int i = 0; i < getType(); i++) {
                coefficients[i] = reader.readBits(precision);
            }
            residual = readPartition(reader);
        }

        /**
         * Only the lower bound is checked here; read has already limited types to at most 63.
         */
        public static boolean isLpc(int type) {
            return type >= 32;
        }

        @Override
        public String getName() {
            return "LPC";
        }

        public int[] getCoefficients() {
            return coefficients;
        }

        public int getPrecision() {
            return precision;
        }

        public int getShift() {
            return shift;
        }
    }

    public static class VerbatimSubframe extends Subframe {

        private static final int VERBATIM_TYPE = 1;

        public VerbatimSubframe(int channel,
                                FrameHeader header,
                                BitInputStream reader) throws IOException {
            // Type -1 marks a non-predictive subframe; in the shown code only predictive
            // subclasses call readPartition, so Residual never uses this value.
            super(-1, channel, header);
            // Reads blockSize values of paramBits each; for example, 4096 values of 17 bits.
            for (int i = 0; i < getBlockSize(); i++) {
                int sample = reader.readBits(getParamBits());
            }
        }

        public static boolean isVerbatim(int type) {
            return type == VERBATIM_TYPE;
        }

        @Override
        public String getName() {
            return "VERBATIM";
        }
    }

    public static class ConstantSubframe extends Subframe {

        private static final int CONSTANT_TYPE = 0;

        public ConstantSubframe(int channel, FrameHeader header, BitInputStream reader)
                throws IOException {
            super(-1, channel, header);
            // Reads exactly one paramBits-wide value, whatever the block size.
            int constant = reader.readBits(getParamBits());
        }

        public static boolean isConstant(int type) {
            return type == CONSTANT_TYPE;
        }

        @Override
        public String getName() {
            return "CONSTANT";
        }
    }

    public static class ReservedSubframe extends Subframe {
        private static final int LOWER_LIMIT = 2;
        private static final int UPPER_LIMIT = 7;
        private static final int MID_LOWER_LIMIT = 16;
        private static final int MID_UPPER_LIMIT = 31;

        public ReservedSubframe(FrameHeader header) {
            // Channel -1 matches none of the extra-bit cases, so paramBits is just the header
            // offset, and nothing is read from the stream.
            super(-1, -1, header);
        }

        /**
         * Matches the two ranges that read sends to this class: 2 to 7 and 16 to 31.
         */
        public static boolean isReserved(int type) {
            return (type >= LOWER_LIMIT && type <= UPPER_LIMIT) ||
                    (type >= MID_LOWER_LIMIT && type <= MID_UPPER_LIMIT);
        }

        @Override
        public String getName() {
            return "RESERVED";
        }
    }
}
