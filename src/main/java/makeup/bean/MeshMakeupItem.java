/*
 * A makeup item that carries mesh geometry alongside the base fields.
 */
package makeup.bean;

/**
 * Mesh妆容项
 */
public class MeshMakeupItem extends MakeupItem {
    public MeshData mesh;
}
