package app.lib.core.model;

import java.io.Serializable;

/**
 * Base of the plain data models that the log-in answer carries; they travel in intents and saved state.
 */
public class BaseModel implements Serializable {
}
