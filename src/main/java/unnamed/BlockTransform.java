package unnamed;

/**
 * One pass of a boolean network over the CipherState its implementation was built with.
 */
interface BlockTransform {
    void processBlock(byte[] in, byte[] out);
}
