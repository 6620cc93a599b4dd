package client;

public class LivingUpdateEvent extends Event {
}
