/*
 * Mesh geometry: vertex and index arrays with their counts, plus a texture path.
 */
package makeup.bean;

public class MeshData {
    public float[] vertices;
    public int vertexCount;
    public short[] indices;
    public int indexCount;
    public String texturePath;
}
