package client;

public class MotionEvent extends Event {
}
