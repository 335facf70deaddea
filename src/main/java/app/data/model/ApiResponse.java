/*
 * Holds one decoded API reply: a return code, a message, the raw JSON payload, and a typed model
 * that parseModel fills from that payload.
 */
package app.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.EOFException;
import java.io.IOException;

public class ApiResponse<T> {
    public int retcode;
    public ApiMessage msg;
    public JsonElement obj;
    public T model;

    /**
     * Only return code 1 counts as success, so any other value fails, including the int default 0
     * when the field is absent.
     */
    public boolean isSuccess() {
        return retcode == 1;
    }

    public void parseModel(Class<T> cls) {
        Object object = null;
        if (obj != null) {
            Gson gson = new Gson();
            JsonReader reader = new JsonTreeReader(obj);
            boolean isLenient = reader.isLenient();
            reader.setLenient(true);
            boolean success = true;
            try {
                // An EOFException from peek means an empty document, so model is left null; an
                // EOFException during the read, after success is cleared, becomes a
                // JsonSyntaxException.
                reader.peek();
                success = false;
                object = gson.getAdapter(TypeToken.get(cls)).read(reader);
            } catch (EOFException e) {
                if (!success) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } finally {
                // Leniency is restored even when the read throws, so the reader is left in the
                // state it was found in.
                reader.setLenient(isLenient);
            }
        }
        // 基本类型先换成对应的包装类型再转换
        // cls must be non-null even when obj is null.
        if (cls == null) {
            throw new NullPointerException();
        }
        // Class.cast on a primitive class such as int.class rejects every non-null value, so the
        // wrapper class is used for the cast.
        Class wrapped = Primitives.wrap(cls);
        this.model = (T) (wrapped != null ? wrapped : cls).cast(object);
    }
}
