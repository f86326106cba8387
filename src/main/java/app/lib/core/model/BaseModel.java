package app.lib.core.model;

import java.io.Serializable;

/**
 * Base of the plain data beans kept with the session (SocialUserData, UserJewelExchange).
 */
public class BaseModel implements Serializable {
}
