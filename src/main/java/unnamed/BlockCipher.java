package unnamed;

/** One stage of the bitsliced network; each rewrites the words of the state it was made with. */
interface BlockCipher {
    /**
     * The tests pass null arrays; the stages work on their shared state.
     */
    void transform(byte[] in, byte[] out);
}
