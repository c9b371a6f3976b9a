/* Stand-in for Minecraft 1.20.1: collects a batch of vertices (position through the matrix, colour); nothing reaches a GPU. */
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    public record Vertex(float x, float y, float z, float r, float g, float b, float a) { }

    public record Batch(VertexFormat.Mode mode, List<Vertex> vertices) { }

    private VertexFormat.Mode mode;
    private List<Vertex> vertices;
    private Vector3f pos;
    private float[] color = {1, 1, 1, 1};

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.vertices = new ArrayList<>();
    }

    @Override
    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        pos = matrix.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    @Override
    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        color = new float[]{r, g, b, a};
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(new Vertex(pos.x, pos.y, pos.z, color[0], color[1], color[2], color[3]));
    }

    Batch end() {
        Batch batch = new Batch(mode, vertices);
        vertices = null;
        return batch;
    }
}
