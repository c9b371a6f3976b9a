/* Stand-in for Minecraft 1.20.1: where batched text and geometry go; endBatch counts the flushes. */
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        public int flushes;

        public void m_109911_() { flushes++; }
    }
}
