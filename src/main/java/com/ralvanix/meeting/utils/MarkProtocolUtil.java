package com.ralvanix.meeting.utils;

import android.graphics.Canvas;

import com.ralvanix.meeting.model.bean.meet.MarkStateModel;
import com.ralvanix.meeting.model.bean.meet.MuteStateModel;
import com.ralvanix.meeting.utils.draw.Point;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The binary custom commands of a meeting (big-endian):
 * <ul>
 * <li>7 mute: int type, int roomId, int userId, int hostId, byte all</li>
 * <li>5 whiteboard state: int type (0 close, 2 clear, 3 undo, 4 eraser), int userId, int roomId</li>
 * <li>1 and 3 stroke: int drawType, int color, int penSize, float width, float height, int count,
 * then count pairs of float x, y, each a fraction (0..1) of the sender's canvas</li>
 * <li>2 resolution: float width, float height</li>
 * </ul>
 * A message that does not parse decodes to null.
 */
public class MarkProtocolUtil {
    private static final MarkProtocolUtil INSTANCE = new MarkProtocolUtil();

    public static MarkProtocolUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A mute command; all is true when it goes to every member.
     */
    public byte[] encode(MuteStateModel model, boolean all) {
        return ByteBuffer.allocate(17).putInt(model.type).putInt(model.getRoomId()).putInt(model.getUserId())
                .putInt(model.getHostId()).put((byte) (all ? 1 : 0)).array();
    }

    public MuteStateModel Decode(byte[] data) {
        try {
            ByteBuffer b = ByteBuffer.wrap(data);
            MuteStateModel model = new MuteStateModel();
            model.setType(b.getInt());
            model.setRoomId(b.getInt());
            model.setUserId(b.getInt());
            model.setHostId(b.getInt());
            return model;
        } catch (BufferUnderflowException | NullPointerException e) {
            return null;
        }
    }

    public byte[] encodeMarkState(int type, int userId, int roomId) {
        return ByteBuffer.allocate(12).putInt(type).putInt(userId).putInt(roomId).array();
    }

    public MarkStateModel MarkStateProtocolDecode(byte[] data, Canvas canvas) {
        try {
            ByteBuffer b = ByteBuffer.wrap(data);
            MarkStateModel model = new MarkStateModel();
            model.setType(b.getInt());
            model.setUserId(b.getInt());
            model.setRoomId(b.getInt());
            if (canvas != null) {
                model.setWidth(canvas.getWidth());
                model.setHeight(canvas.getHeight());
            }
            return model;
        } catch (BufferUnderflowException | NullPointerException e) {
            return null;
        }
    }

    /**
     * A stroke; the points are in pixels of a canvas of the given size.
     */
    public byte[] encodePoints(MarkStateModel.MarkPoints stroke, float canvasWidth, float canvasHeight) {
        List<Point> points = stroke.getPoints() == null ? new ArrayList<>() : stroke.getPoints();
        ByteBuffer b = ByteBuffer.allocate(24 + points.size() * 8).putInt(stroke.getDrawType()).putInt(stroke.getColor())
                .putInt(stroke.getPenSize()).putFloat(canvasWidth).putFloat(canvasHeight).putInt(points.size());
        for (Point p : points) {
            b.putFloat(canvasWidth > 0 ? p.getX() / canvasWidth : 0).putFloat(canvasHeight > 0 ? p.getY() / canvasHeight : 0);
        }
        return b.array();
    }

    /**
     * The head of a stroke: draw type, the sender's canvas size.
     */
    public MarkStateModel decode(byte[] data) {
        try {
            ByteBuffer b = ByteBuffer.wrap(data);
            MarkStateModel model = new MarkStateModel();
            int drawType = b.getInt();
            b.getInt();
            b.getInt();
            model.setType(drawType);
            model.setWidth(b.getFloat());
            model.setHeight(b.getFloat());
            return model;
        } catch (BufferUnderflowException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The stroke's points, scaled to this canvas, into model.getDrawPoint().
     */
    public MarkStateModel PointsDecode(byte[] data, MarkStateModel model, Canvas canvas) {
        try {
            ByteBuffer b = ByteBuffer.wrap(data);
            MarkStateModel.MarkPoints stroke = new MarkStateModel.MarkPoints();
            stroke.setDrawType(b.getInt());
            stroke.setColor(b.getInt());
            stroke.setPenSize(b.getInt());
            b.getFloat();
            b.getFloat();
            int count = b.getInt();
            List<Point> points = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                points.add(new Point(b.getFloat() * canvas.getWidth(), b.getFloat() * canvas.getHeight()));
            }
            stroke.setPoints(points);
            model.setDrawPoint(stroke);
        } catch (BufferUnderflowException | NullPointerException e) {
            model.setDrawPoint(null);
        }
        return model;
    }

    public MarkStateModel DecodeHeightOrWidth(byte[] data) {
        try {
            ByteBuffer b = ByteBuffer.wrap(data);
            MarkStateModel model = new MarkStateModel();
            model.setWidth(b.getFloat());
            model.setHeight(b.getFloat());
            return model;
        } catch (BufferUnderflowException | NullPointerException e) {
            return null;
        }
    }
}
