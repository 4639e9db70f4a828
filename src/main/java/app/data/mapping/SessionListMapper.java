package app.data.mapping;

import app.operation.details.ExternalOperationDetails;

import java.util.List;

/**
 * Maps one ExternalOperationDetails to a raw List; callers must cast elements themselves.
 */
public interface SessionListMapper {
    List convert(ExternalOperationDetails param);
}
